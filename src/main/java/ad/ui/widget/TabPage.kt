package ad.ui.widget

/** What [BaseTabPage] is: one page of the tabbed feed (no member is called yet). */
interface TabPage
