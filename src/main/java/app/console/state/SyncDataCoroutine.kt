package app.console.state

import app.client.proxy.console.settings.isDebugEnabled

class SyncDataCoroutine(private val viewModel: ConsoleViewModel) {
    fun invokeSuspend() {
        viewModel.visibilityFlag.value = isDebugEnabled()
    }
}
