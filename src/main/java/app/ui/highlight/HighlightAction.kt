package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.base.core.common.util.file.FileUtil
import app.text.build.core.TextBuilder
import app.text.decode.core.impl.TextDecoder
import kotlinx.coroutines.CoroutineScope
import secure.text.StringCodec

class HighlightAction(private val presenter: FileStore) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val app = presenter.selectedApp.get()
        val time = when {
            app != null && FileUtil.delete(app.versionName) -> {
                app.lastModified + 0L
            }

            else -> 0L
        }
        presenter.selectedApp.set(null)
        val timeStr = FileUtil.formatSize(time)
        val builder = StringBuilder()
        TextBuilder.appendPart(byteArrayOf(), 37, builder, timeStr)
        val msgContent = TextBuilder.finishPart(byteArrayOf(), 247, builder)
        presenter.view().setDetail(StringCodec.decode(byteArrayOf(), 168))
        val view = presenter.view()
        val keys = arrayOf<String?>(timeStr)
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 177))
        val string = SpannableString(msgContent)
        // color the first occurrence of each key
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = msgContent.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    val end = key.length + start
                    string.setSpan(ForegroundColorSpan(color), start, end, 33)
                }
            }
        }
        view.setUrl(string)
    }
}
