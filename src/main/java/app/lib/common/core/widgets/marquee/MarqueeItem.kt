package app.lib.common.core.widgets.marquee

/** A marquee line that is not plain text: [text] is what MarqueeView shows for it. */
interface MarqueeItem {
    fun text(): CharSequence
}
