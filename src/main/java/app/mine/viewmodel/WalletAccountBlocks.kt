/*
 * Two suspend steps on the wallet's ConfigHolder. payResultBlock binds a WeChat identity to the
 * signed-in account, then reloads the wallet. loadWithdrawHistoryBlock fills the withdraw history
 * list. Failures in the bind reach walletData as an error state rather than as exceptions.
 */
package app.mine.viewmodel

import app.account.model.UserProfile
import app.device.util.computeSignature
import app.device.util.toPairList
import app.net.http.core.result.state.WalletUiState
import app.rpg.main.ui.wallet.viewmodel.ConfigHolder
import app.rpg.main.ui.wallet.viewmodel.fetchWallet
import app.rpg.main.ui.wallet.viewmodel.reloadBlock
import app.session.remote.ApiConfig
import app.session.store.SessionStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** WeChat handed back the user: binds the WeChat account to the signed-in account, then reloads the wallet. */
suspend fun payResultBlock(viewModel: ConfigHolder, headImgUrl: String, nickname: String, openId: String) {
    try {
        // The request is the profile turned into key/value pairs, with a signature computed over
        // them.
        val request = UserProfile(headImgUrl, nickname, openId).toPairList().computeSignature()
        // Only the network call runs on the IO dispatcher; the session and walletData updates
        // after it run back on the caller's context.
        val response = withContext(Dispatchers.IO) { ApiConfig.retrofit.bindWx(request) }
        if (response.isOk()) {
            // With no stored session, a successful bind saves nothing locally.
            SessionStore.loadSession()?.let {
                it.openid = openId
                it.nickName = nickname
                it.head = headImgUrl
                SessionStore.saveSession(it)
            }
        } else {
            viewModel.walletData.value = WalletUiState.error(response.message)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops and reloadBlock is skipped; any other
        // exception only sets the error state.
        throw e
    } catch (e: Exception) {
        viewModel.walletData.value = WalletUiState.error(e.message)
    }
    // Runs after both success and failure, so the wallet is reloaded even after an error.
    reloadBlock(viewModel)
}

/** Loads the withdraw history (the wallet's list) into [ConfigHolder.dataList]; empty when it can't be had. */
suspend fun loadWithdrawHistoryBlock(viewModel: ConfigHolder) {
    val wallet = fetchWallet(viewModel)
    // Both a null wallet and a null history give an empty list.
    viewModel.dataList.value = wallet?.withdrawHistory ?: emptyList()
}
