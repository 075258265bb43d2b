package app.device.sdk.navigation.storage

import android.os.Environment

object FileStore {
    val storage = Storage()

    class Storage {
        /** Whether the shared storage is mounted and writable. */
        fun isAvailable(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }
}
