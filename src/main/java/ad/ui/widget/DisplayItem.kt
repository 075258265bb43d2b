package ad.ui.widget

/** What [BaseItem] is: a component that fills a list page (no member is called yet). */
interface DisplayItem
