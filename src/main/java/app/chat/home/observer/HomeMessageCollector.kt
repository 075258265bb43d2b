/*
 * Subscribes a home fragment to the repository's chat stream and turns each emission into UI work.
 * A success result launches RecordLoadBlock in the view model's scope with a new HomeListObserver2
 * for the fragment, an error result shows the error view of the badge layout, and any other state
 * is ignored.
 */
package app.chat.home.observer

import app.repository.rpg.RpgRepository
import app.chat.module.home.databinding.BadgeBinding as DetailBinding
import app.chat.home.viewmodel.RecordLoadBlock
import androidx.lifecycle.viewModelScope
import com.lib.core.base.data.result.DataResult as LoadState
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import oo00oooO.oOOO0OO0.ooOOooO0

class HomeMessageCollector(val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or is cancelled, so invoke keeps running while
        // the caller's scope is active.
        val flow = RpgRepository.getInstance().observeChats()
        flow.collect(object : FlowCollector<LoadState<Any>> {
            override suspend fun emit(value: LoadState<Any>) {
                if (value.isSuccess()) {
                    val viewModel = fragment.getViewModel()
                    val observer = HomeListObserver2<Any?>(fragment)
                    viewModel.viewModelScope.launch(block = RecordLoadBlock(viewModel, observer))
                } else if (value.isError()) {
                    (fragment.binding as DetailBinding).stateLayout.showError(
                        ooOOooO0.ooooOoO0(byteArrayOf(), 226)
                    )
                }
            }
        })
    }
}
