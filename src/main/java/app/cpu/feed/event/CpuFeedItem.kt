/*
 * Presents a CpuTemplateClickEvent as a BaseAdCard. The text properties re-read the event on every
 * access, and the image options are built from its cover URLs. When a view becomes visible, the
 * card reports an impression through the raw cpuData.
 */
package app.cpu.feed.event

import android.view.View
import ad.ui.widget.BaseAdCard
import ad.ui.widget.ImageUrlAction
import ad.ui.widget.ViewAction
import app.base.lib.common.util.log.Logger
import app.util.text.secure.codec.StringDecoder
import strings.cipher.TextCipher

class CpuFeedItem(header: String, val data: CpuTemplateClickEvent) :
    BaseAdCard(header) {

    override val header: CharSequence
        get() = data.headerText()
    override val body: CharSequence
        get() = data.bodyText()
    override val footer: String
        get() = data.footerText() ?: ""
    override val subtitle: String
        get() = data.subtitleText() ?: ""
    override val caption: CharSequence
        get() = data.captionText
    override val description: String
        get() = data.descriptionText() ?: ""

    /**
     * This list is built once at construction, so later changes to coverUrls do not reach options;
     * null coverUrls gives an empty list.
     */
    val items: List<ViewAction> = data.coverUrls?.map {
        ImageUrlAction(it)
    } ?: emptyList()

    override fun onVisible(view: Any?) {
        (view as? View)?.let {
            data.cpuData.onImpression(it)
            Logger.tag(TextCipher.decode(byteArrayOf(), 247)).info(StringDecoder.decode(byteArrayOf(), 199))
        }
    }

    override val options: List<ViewAction> get() = items
}
