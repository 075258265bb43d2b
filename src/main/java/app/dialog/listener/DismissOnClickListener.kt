/*
 * Dismisses the MultiSignFragment on click, even after its state is saved.
 */
package app.dialog.listener

import android.view.View

class DismissOnClickListener(val fragment: MultiSignFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismissAllowingStateLoss()
    }
}
