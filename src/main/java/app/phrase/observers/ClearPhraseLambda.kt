/*
 * Runs checkExpiry first, then builds the phrase data on the IO dispatcher and passes the result
 * to itemData.oo00O00o.
 */
package app.phrase.observers

import app.provider.LoadPhraseLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearPhrase(viewModel: PhraseViewModel) {
    viewModel.state.secondFactory.checkExpiry()
    viewModel.itemData.oo00O00o(
        viewModel.state.let { state ->
            withContext(Dispatchers.IO) {
                LoadPhraseLambda(state)()
            }
        }
    )
}
