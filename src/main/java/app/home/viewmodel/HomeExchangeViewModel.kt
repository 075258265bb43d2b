package app.home.viewmodel

import app.account.model.RedEnvelopeInfo
import app.repository.rpg.RpgRepository
import app.repository.rpg.WalletFetchErrorLambda
import app.repository.rpg.WalletFetchLambda
import com.lib.core.base.data.result.DataResult
import common.state.MutableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ui.binding.BaseViewModel

/** The wallet's exchange hint: [exchangeAvailable] turns on when an amount of the wallet can be had now. */
class HomeExchangeViewModel : BaseViewModel() {
    val repository = Wallet()

    val exchangeAvailable = MutableValue<Boolean>()

    /** The wallet as the red-packet account's server gives it (WalletFetchLambda). */
    class Wallet {
        @Suppress("UNCHECKED_CAST")
        fun observeCachedChats(): Flow<DataResult<RedEnvelopeInfo>> =
            flow<Any?>(WalletFetchLambda(RpgRepository.getInstance())).catch(WalletFetchErrorLambda())
                .map { it as DataResult<RedEnvelopeInfo> }.flowOn(Dispatchers.IO)
    }
}
