package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.cache.store2.Message2
import app.cache.store2.NamedBlock
import app.cache.store2.PageBundle
import app.format.SizeFormatter
import app.media.item.ItemInfo
import app.storage.api.ItemStore
import app.storage.scan.AppScanTask
import app.text.builder.BuilderStringDecoder
import app.text.decode.StringDecoder
import app.ui.BaseMenuProvider
import cn.kandroidzpz.ppctsfun.R
import codec.text.TextCodec
import kotlinx.coroutines.delay

class PageBufferTask : BaseMenuProvider() {

    var totalBytes: Long = 0

    val store: ItemStore by lazy {
        AppScanTask(StringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 93))
    }
    val pendingItems = mutableListOf<ItemInfo>()

    companion object {
        init {
            TextCodec.decode(byteArrayOf(), 138)
        }
    }

    override val iconResId = R.drawable.gha

    override suspend fun collectAndFlush(arg: Any?): Boolean {
        return try {
            pendingItems.clear()
            totalBytes = 0L
            store.acceptAll { item ->
                pendingItems.add(item)
                totalBytes += item.updatedAt
            }
            currentSession().setSummary(buildDescription())
            currentSession().setUrl(buildFooter())
            true
        } catch (e: Exception) { false }
    }

    // more than 20 MB collected
    override fun isOverLimit(arg: Any?) = totalBytes > 20 * 1024 * 1024

    fun buildDescription(): CharSequence {
        val value = SizeFormatter.formatCount(totalBytes) + SizeFormatter.formatBytes(totalBytes)
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 26, builder, value)
        val content = BuilderStringDecoder.finishDecoded(byteArrayOf(), 107, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 247))
        val keys = arrayOf<String?>(value)
        val text = SpannableString(content)
        // colour and bold the formatted size inside the text
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    text.setSpan(ForegroundColorSpan(color), start, key.length + start, 33)
                    text.setSpan(StyleSpan(1), start, key.length + start, 33)
                }
            }
        }
        return text
    }

    fun buildFooter(): CharSequence {
        val value = SizeFormatter.formatCount(totalBytes) + SizeFormatter.formatBytes(totalBytes)
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 145, builder, value)
        val content = BuilderStringDecoder.completeDecoded(byteArrayOf(), 249, builder)
        val color = Color.parseColor(TextCodec.decode(byteArrayOf(), 112))
        val keys = arrayOf<String?>(value)
        val text = SpannableString(content)
        // colour and bold the formatted size inside the text
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    text.setSpan(ForegroundColorSpan(color), start, key.length + start, 33)
                    text.setSpan(StyleSpan(1), start, key.length + start, 33)
                }
            }
        }
        return text
    }

    override fun createDetailItem(): Message2 {
        val item = Message2(
            1,
            StringDecoder.decode(byteArrayOf(), 181),
            StringDecoder.decode(byteArrayOf(), 11),
            "",
            StringDecoder.decode(byteArrayOf(), 218),
            buildDescription(),
            StringDecoder.decode(byteArrayOf(), 94),
            StringDecoder.decode(byteArrayOf(), 43),
            buildFooter()
        )
        item.state = 11
        item.setTag("")
        return item
    }

    override fun buildActionList(): PageBundle {
        val actions = mutableListOf<NamedBlock>()
        actions.add(NamedBlock(StringDecoder.decode(byteArrayOf(), 128)) {
            for (item in pendingItems) {
                store.accept(item)
                totalBytes -= item.updatedAt
            }
            delay(700L); true
        })
        actions.add(NamedBlock(TextCodec.decode(byteArrayOf(), 92)) { delay(700L); true })
        actions.add(NamedBlock(TextCodec.decode(byteArrayOf(), 196)) { delay(700L); true })
        return PageBundle(title = TextCodec.decode(byteArrayOf(), 232), head = "", blocks = actions)
    }
}
