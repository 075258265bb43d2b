package app.cpu.feed.event

import android.view.View

import com.baidu.mobads.sdk.api.IBasicCPUData

import ad.ui.widget.FeedItem
import oo00oooO.oo0Oooo.o00oOo0O.oOoOo0

/**
 * Feed item backed by Baidu CPU content data, with an optional callback run on click.
 */
class CpuTemplateClickEvent : FeedItem() {
    lateinit var cpuData: IBasicCPUData

    @JvmField
    var clickAction: oOoOo0<View>? = null

    /** Pictures shown for the item, set by the feed loader. */
    @JvmField
    var coverUrls: List<String>? = null

    private var source: String? = null
    private var timeText: String? = null
    private var label: String? = null

    fun updateTitle(text: String) {
        title = text
    }

    fun updateSource(text: String?) {
        source = text
    }

    fun updateTimeText(text: String?) {
        timeText = text
    }

    fun updateLabel(text: String?) {
        label = text
    }

    fun headerText(): CharSequence = title

    fun bodyText(): CharSequence = source ?: ""

    val captionText: CharSequence get() = timeText ?: ""

    fun footerText(): String? = label

    fun subtitleText(): String? = url

    fun descriptionText(): String? = displayText

    companion object
}
