/*
 * Copies isDebugEnabled() into visibilityFlag.value each time invokeSuspend runs.
 */
package app.console.state

import app.analytics.DebugFlags.isDebugEnabled

class SyncDataCoroutine(private val viewModel: ConsoleViewModel) {
    fun invokeSuspend() {
        viewModel.visibilityFlag.value = isDebugEnabled()
    }
}
