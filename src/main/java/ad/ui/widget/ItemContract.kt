package ad.ui.widget

/** What [MessageItemBase] is: one message item of the feed (no member is called yet). */
interface ItemContract
