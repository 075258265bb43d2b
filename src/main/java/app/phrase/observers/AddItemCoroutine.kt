/*
 * Saves the cell's snapshot through the provider's secondFactory, then hands the cell to
 * itemData's oo00O00o, in that order.
 */
package app.phrase.observers

import app.layout.model.SnapshotCell

class AddItemCoroutine(private val viewModel: PhraseViewModel, private val item: SnapshotCell) {

    suspend fun run() {
        val defaultIndex = PhraseViewModel.DEFAULT_INDEX

        val state = viewModel.state
        val secondFactory = state.secondFactory

        secondFactory.saveRecord(item.snapshot)

        viewModel.itemData.oo00O00o(item)
    }
}
