/*
 * Adapts a FeedItem to the BaseAdCard members, reading each text field from source when asked.
 */
package ad.ui.widget

/** Exposes a [FeedItem] through the [BaseAdCard] members. */
class TabGroup(
    id: String,
    @JvmField val source: FeedItem
) : BaseAdCard(id) {

    /**
     * Built once at construction: each tag becomes an ImageUrlAction, and a null tagList gives an
     * empty list.
     */
    @JvmField val entries: List<ViewAction> =
        source.tagList?.map { ImageUrlAction(it) } ?: emptyList()

    override val header: CharSequence get() = source.type
    override val caption: CharSequence get() = source.dateText
    override val body: CharSequence get() = source.title
    /**
     * Nullable source fields here and below map to empty strings instead of null.
     */
    override val footer: String get() = source.category ?: ""
    override val subtitle: String get() = source.url ?: ""
    override val description: String get() = source.displayText ?: ""
    override val options: List<ViewAction> get() = entries
}
