package app.rpg.main.ui.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.model.Transaction
import app.net.http.core.result.state.WalletUiState
import app.util2.launchSafely
import ui.binding.ObservableViewModel

/**
 * The wallet's view model, shared by the wallet and withdraw-history pages of one activity: [walletData] is
 * the wallet (amount grid, balance) from the app server, loaded when the model is made ([reloadBlock]);
 * [dataList] the withdraw history.
 */
class ConfigHolder : ObservableViewModel() {

    val accountRepository = AccountRepository

    val walletData = MutableLiveData<WalletUiState>()

    val dataList = MutableLiveData<List<Transaction>?>()

    init {
        launchSafely { reloadBlock(this@ConfigHolder) }
    }
}
