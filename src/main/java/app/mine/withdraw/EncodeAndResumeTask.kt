package app.mine.withdraw

import app.settings.SettingsStore
import kotlin.Result
import lib.text.KeyDecoder

/**
 * Stores a flag, then resumes the waiting coroutine with true.
 */
class EncodeAndResumeTask(val state: EncodeState) : Runnable {
    override fun run() {
        SettingsStore.instance.kv.encode(KeyDecoder.decode(byteArrayOf(), 49), true)
        state.continuation.resumeWith(Result.success(true))
    }
}
