package app.rpg.main.login.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.model.RequestParams
import app.account.model.UserProfile
import app.device.util.computeSignature
import app.device.util.toPairList
import app.session.remote.ApiConfig
import app.session.store.SessionStore
import app.util2.launchSafely
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.binding.ObservableViewModel

/**
 * The login page's view model: WeChat login ([loginSuccessBlock], with the WeChat user's details) and quick
 * login ([signIn]) ask the app server for the account; a signed-in account is stored ([SessionStore]) and the
 * outcome goes to [loginResult] / [quickLoginResult].
 */
class AppState : ObservableViewModel() {

    /** Outcome of a login request: loading, then success or an error with its [message]. */
    class LoginState private constructor(private val state: Int, val message: String?) {
        fun isLoading() = state == LOADING
        fun isSuccess() = state == SUCCESS
        fun isError() = state == ERROR

        companion object {
            private const val LOADING = 0
            private const val SUCCESS = 1
            private const val ERROR = 2
            fun loading() = LoginState(LOADING, null)
            fun success() = LoginState(SUCCESS, null)
            fun error(message: String?) = LoginState(ERROR, message)
        }
    }

    val loginResult = MutableLiveData<LoginState>()

    val quickLoginResult = MutableLiveData<LoginState>()

    /** WeChat handed back the user: sign in to the app server with the WeChat account. */
    fun loginSuccessBlock(headImgUrl: String, nickname: String, openId: String) {
        launchSafely {
            login(loginResult) {
                ApiConfig.retrofit.wxLogin(UserProfile(headImgUrl, nickname, openId).toPairList().computeSignature())
            }
        }
    }

    /** Quick login: sign in as a guest of this device. */
    suspend fun signIn() {
        login(quickLoginResult) {
            ApiConfig.retrofit.guestLogin(RequestParams().toPairList().computeSignature())
        }
    }

    private suspend fun login(result: MutableLiveData<LoginState>, request: suspend () -> UserEntityResponseWrap) {
        result.value = LoginState.loading()
        try {
            val response = withContext(Dispatchers.IO) { request() }
            val account = response.data
            if (response.isOk() && account != null) {
                SessionStore.saveSession(account)
                result.value = LoginState.success()
            } else {
                result.value = LoginState.error(response.message)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            result.value = LoginState.error(e.message)
        }
    }
}
