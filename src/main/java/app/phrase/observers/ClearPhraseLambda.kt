package app.phrase.observers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearPhrase(viewModel: PhraseViewModel) {
    viewModel.state.progressStore().clear()
    viewModel.itemData.oo00O00o(
        viewModel.state.let { state ->
            withContext(Dispatchers.IO) {
                loadPhrase(state)
            }
        }
    )
}
