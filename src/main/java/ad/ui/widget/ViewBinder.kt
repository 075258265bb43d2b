/*
 * Declares how a possibly null view is bound to a BaseAdCard layer.
 */
package ad.ui.widget

import android.view.View

interface ViewBinder {
    fun bindView(layer: BaseAdCard, view: View?)
}
