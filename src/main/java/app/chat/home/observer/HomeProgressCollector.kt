/*
 * Collects the group count for the fragment's conversation, clamps it into a progress value,
 * optionally logs it, and sends it with code 900 as a tab selection.
 */
package app.chat.home.observer

import app.base.lib.common.util.log.Logger
import com.tools.log.config.LogSwitch as LogLevel
import app.repository.rpg.RpgRepository
import app.tabs.ui.TabHelper
import app.util.text.TextDecoder
import com.mc.cpyr.chat.ui.HomeFragment
import common.text.StringDecoder
import kotlinx.coroutines.CoroutineScope

class HomeProgressCollector(private val fragment: HomeFragment) {

    suspend fun collectProgress(pendingValue: CoroutineScope) {
        // The collect suspends the calling coroutine for as long as the flow keeps emitting;
        // failed results are skipped.
        RpgRepository.getInstance().getGroupChat().fetchGroupCount(fragment.conversationId).collect {
            if (it.isSuccess()) {
                // the shown progress stays within 0..99
                var progress = it.value!!.toInt()
                // For example, a count of 150 is sent as 99, and -5 is sent as 0.
                if (progress >= 100) {
                    progress = 99
                } else if (progress <= 0) {
                    progress = 0
                }

                // Logging only happens when log switch level 1 is enabled.
                if (LogLevel.isEnabled(1)) {
                    Logger.tag(TextDecoder.decode(byteArrayOf(), 195) + CoroutineScope::class.java.simpleName)
                        .debug(StringDecoder.decode(byteArrayOf(), 3) + progress)
                }

                // requireContext throws if the fragment is no longer attached when a value
                // arrives.
                TabHelper.sendTabSelected(fragment.requireContext(), 900, progress)
            }
        }
    }
}
