package app.phrase.observers

import app.provider.GetPhraseDataLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the grid's next phrase group (a source phrase and one crossing it) from the phrase store, off the main thread. */
internal suspend fun PhraseViewModel.loadConfig() {
    groupData.oo00O00o(withContext(Dispatchers.IO) { GetPhraseDataLambda(state)() })
}
