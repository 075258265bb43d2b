/*
 * A helper that sets a view's visibility to visible.
 */
package app.base.ext

import android.view.View

/** Shows [view]. */
fun makeVisible(view: View) {
    view.visibility = View.VISIBLE
}
