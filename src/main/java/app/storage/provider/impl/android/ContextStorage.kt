package app.storage.provider.impl.android

import android.content.Context
import java.io.File

/** The analytics agent's storage: a directory in the app's files. */
class ContextStorage(context: Context) {
    val dir: File = File(context.filesDir, "agent")

    fun prepare() {
        dir.mkdirs()
    }
}
