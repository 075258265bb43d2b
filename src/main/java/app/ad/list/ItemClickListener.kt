/*
 * Callback that receives the clicked ad card and its clicked view.
 */
package app.ad.list

import android.view.View
import ad.ui.widget.BaseAdCard

interface ItemClickListener {
    fun onItemClick(item: BaseAdCard, view: View)
}
