package ad.ui.widget

/** The `data` of a message-list answer: its [items]. */
class CategoryPayload {
    var items: List<FeedItem>? = null
}
