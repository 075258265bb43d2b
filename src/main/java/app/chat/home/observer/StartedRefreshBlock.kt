package app.chat.home.observer

import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope

/** A message came while the list is started but not in front: refreshes the chat tab's count (HomeProgressCollector). */
class StartedRefreshBlock(val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HomeProgressCollector(fragment).collectProgress(scope)
    }
}
