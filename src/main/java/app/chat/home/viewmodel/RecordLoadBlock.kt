package app.chat.home.viewmodel

import androidx.lifecycle.Observer
import app.chat.module.home.viewmodel.HomeViewModel
import app.repository.rpg.RpgRepository
import kotlinx.coroutines.CoroutineScope

/** Once the chats are loaded: hands the cached conversation records to [observer] and ends the list's loading. */
class RecordLoadBlock(val viewModel: HomeViewModel, val observer: Observer<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RpgRepository.getInstance().observeCachedChats().collect { result ->
            if (result.isSuccess()) observer.onChanged(result.data)
        }
        viewModel.loadingState.set(false)
    }
}
