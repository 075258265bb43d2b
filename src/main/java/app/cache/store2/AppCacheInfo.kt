package app.cache.store2

import android.graphics.drawable.Drawable

/** An app package file found on storage: the app it holds, where it lies, when it was written and its size. */
data class AppCacheInfo(
    val appName: String,
    val packageName: String,
    val appLocalPath: String,
    val lastModifyTs: Long,
    val appIconDrawable: Drawable?,
    val appSizeLong: Long,
    val appSizeString: String
)
