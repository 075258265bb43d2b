/*
 * Runs one heartbeat call and hands the result to the owner on ooOOooO0.ooO00oO: a code-200
 * response goes to owner.callback, and any other is logged with a toast. Every path dismisses the
 * owner's dialog and clears GoldTaskManager.loading.
 */
package app.appconfig.fetch

import O0000O.oOoOo0.OOOOO0O.ooOOooO0
import kotlinx.coroutines.CoroutineScope
import app.strings.StringDecoder
import app.ui.util.showToast
import cn.kandroidzpz.ppctsfun.R
import kotlinx.coroutines.launch
import protect.text.TextDecoder

internal class AppConfigFetchContinuation(
    private val owner: GoldTaskManager.ProgressCallback,
) {

    suspend fun fetch(scope: CoroutineScope) {
        try {
            // If heartbeat throws, nothing has been launched yet, so only the catch path runs.
            val registerResponse = GoldTaskManager.factoryLazy.value.heartbeat()
            scope.launch(ooOOooO0.ooO00oO) {
                // Only exactly 200 counts as success; a code such as 500 takes the logging branch.
                if (registerResponse.code == 200) {
                    owner.callback.value = registerResponse
                } else {
                    GoldTaskManager.getLogger()
                        .log(
                            StringDecoder.decode(byteArrayOf(), 109) + registerResponse.timestamp +
                                StringDecoder.decode(byteArrayOf(), 69) + registerResponse.message + "]"
                        )
                    showToast(R.string.gjn)
                }
                owner.dialog.dismissAllowingStateLoss()
                // This runs after the dismissal, so the flag stays set until this launched block
                // runs.
                GoldTaskManager.loading.set(false)
            }
        } catch (e: Exception) {
            // The loading flag is released right away; the UI is updated on the dispatcher.
            GoldTaskManager.loading.set(false)
            scope.launch(ooOOooO0.ooO00oO) {
                GoldTaskManager.getLogger().log(TextDecoder.decode(byteArrayOf(), 117) + e.message)
                showToast(R.string.gjn)
                owner.dialog.dismissAllowingStateLoss()
            }
        }
    }
}
