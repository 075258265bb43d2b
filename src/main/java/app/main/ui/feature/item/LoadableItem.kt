package app.main.ui.feature.item

import ui.host.LoadListener

/** A list item whose content is loaded by a listener, released when the list is replaced. */
open class LoadableItem {
    @JvmField
    var loadListener: LoadListener? = null
}
