package app.rpg.main.ui.wallet.viewmodel

import app.account.model.PaymentRequest
import app.account.model.RedEnvelopeInfo
import app.account.model.UserProfile
import app.device.util.computeSignature
import app.device.util.toPairList
import app.net.http.core.result.state.WalletUiState
import app.session.remote.ApiConfig
import app.session.store.SessionStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The signed-in account's parameters for the app server. */
internal fun accountParams(): String {
    val account = SessionStore.loadSession()
    return UserProfile(account?.head ?: "", account?.nickName ?: "", account?.openid ?: "").toPairList().computeSignature()
}

/** Asks the app server for the wallet; null (and the reason in [ConfigHolder.walletData]) when that fails. */
internal suspend fun fetchWallet(viewModel: ConfigHolder): RedEnvelopeInfo? {
    return try {
        val response = withContext(Dispatchers.IO) { ApiConfig.retrofit.fetchWallet(accountParams()) }
        if (response.isOk() && response.data != null) {
            response.data
        } else {
            viewModel.walletData.value = WalletUiState.error(response.message)
            null
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.walletData.value = WalletUiState.error(e.message)
        null
    }
}

/** Loads the wallet (amount grid, balance) into [ConfigHolder.walletData]. */
suspend fun reloadBlock(viewModel: ConfigHolder) {
    val wallet = fetchWallet(viewModel) ?: return
    viewModel.walletData.value = WalletUiState.success(wallet)
}

/** Withdraws [amount] (an amount of the grid, of reward [type]); then the wallet is loaded again. */
suspend fun withdrawBlock(viewModel: ConfigHolder, type: Int, amount: String) {
    try {
        val request = PaymentRequest(type.toString(), "", amount).toPairList().computeSignature()
        val response = withContext(Dispatchers.IO) { ApiConfig.retrofit.withdraw(request) }
        if (!response.isOk()) {
            viewModel.walletData.value = WalletUiState.error(response.data?.withdrawMessage ?: response.message)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.walletData.value = WalletUiState.error(e.message)
    }
    reloadBlock(viewModel)
}
