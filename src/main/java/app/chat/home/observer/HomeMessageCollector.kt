package app.chat.home.observer

import app.repository.rpg.RpgRepository
import app.chat.home.databinding.DetailBinding
import app.chat.home.viewmodel.RecordLoadBlock
import app.lib.base.core.data.state.LoadState
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import oo00oooO.oOOO0OO0.ooOOooO0

class HomeMessageCollector(val fragment: HomeFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = RpgRepository.getInstance().loadStateFlow()
        flow.collect(object : FlowCollector<LoadState> {
            override suspend fun emit(value: LoadState) {
                if (value.isSuccess()) {
                    val viewModel = fragment.viewModel
                    val observer = RecordListObserver<Any?>(fragment)
                    viewModel.coroutineScope.launch(block = RecordLoadBlock(viewModel, observer))
                } else if (value.isError()) {
                    (fragment.binding as DetailBinding).stateLayout.showError(
                        ooOOooO0.ooooOoO0(byteArrayOf(), 226)
                    )
                }
            }
        })
    }
}
