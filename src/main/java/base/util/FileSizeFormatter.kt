package base.util

import android.text.format.Formatter
import app.base.di.holder.AppComponentHolder

/** A byte count as the platform shows file sizes ("1.2 MB"). */
object FileSizeFormatter {
    @JvmStatic
    fun format(bytes: Long): String = Formatter.formatFileSize(AppComponentHolder.baseAppComponent.context(), bytes)
}
