package app.cpu.feed.event

import android.view.View

import com.baidu.mobads.sdk.api.IBasicCPUData

import ad.ui.widget.FeedItem
import oo00oooO.oo0Oooo.o00oOo0O.oOoOo0

/**
 * Feed item backed by Baidu CPU content data, with an optional callback run on click.
 */
internal class CpuTemplateClickEvent : FeedItem() {
    lateinit var cpuData: IBasicCPUData

    @JvmField
    var clickAction: oOoOo0<View>? = null

    companion object
}
