/*
 * Runs the blocks of the dialog host's current page in order, publishing progress to the view
 * model, then reports true through the callback. If the page is absent or has no items, it waits
 * two seconds and reports. Otherwise it measures the blocks against an 8000 ms budget. When the
 * budget is exceeded it reports at once; when it is not, it polls the view model for the time that
 * remains.
 */
package app.ad.rotation

import app.events.dispatch.ConfigKeys
import app.media.item.Callback
import kotlinx.coroutines.delay

class AdRotationCoroutine(
    private val viewModel: PromptViewModel,
    private val callback: Callback<Boolean>
) {
    suspend fun run() {
        val dialogFragment = viewModel.dialogHost
        val dialog = dialogFragment.currentPage()
        val items = dialog?.items
        if (items.isNullOrEmpty()) {
            delay(2000)
            callback.accept(true)
            return
        }

        val startTime = System.currentTimeMillis()
        // The full list is published before any block runs, so observers can show every item while
        // countData advances.
        viewModel.itemsData.value = items

        items.forEachIndexed { index, item ->
            item.state = 2
            viewModel.countData.value = index
            item.block()
            item.state = 3
            if (index < items.size - 1) {
                viewModel.countData.value = index
            }
        }

        val elapsed = System.currentTimeMillis() - startTime
        // For example, blocks taking 8500 ms skip polling, while blocks taking 3000 ms leave 5000
        // ms for pollUntilReady.
        if (elapsed > 8000) {
            callback.accept(true)
            return
        }

        // Undo the chained XOR encoding of the message
        val waitBytes = byteArrayOf()
        for (i in 18 downTo 1) {
            waitBytes[i] = (waitBytes[i].toInt() xor waitBytes[i - 1].toInt()).toByte()
        }
        waitBytes[0] = (waitBytes[0].toInt() xor 165).toByte()
        ConfigKeys.secondaryKeyEntry.logInfo("${PromptViewModel.logPrefix} ${String(waitBytes, Charsets.UTF_8)}")

        // The remaining time passed here is between 0 and 8000 ms.
        viewModel.pollUntilReady(8000 - elapsed)

        val doneBytes = byteArrayOf()
        for (i in 16 downTo 1) {
            doneBytes[i] = (doneBytes[i].toInt() xor doneBytes[i - 1].toInt()).toByte()
        }
        doneBytes[0] = (221 xor doneBytes[0].toInt()).toByte()
        ConfigKeys.secondaryKeyEntry.logInfo("${PromptViewModel.logPrefix} ${String(doneBytes, Charsets.UTF_8)}")

        callback.accept(true)
    }
}
