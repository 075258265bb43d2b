/*
 * Ad list item: its ad id, optional view creator, and the listener stored after loading.
 */
package ad.feed.model

import ui.host.LoadListener
import app.ad.binder.AdViewCreator

data class AdItemHolder(
    val adId: String,
    val adData: AdViewCreator?
) {
    var view: LoadListener? = null
}
