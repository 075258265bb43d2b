package app.dialog.click

import android.view.View

/** The state view shown when no tabs loaded: a tap loads them again. */
class CloseDialogClickListener(val fragment: TabsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startLoading()
    }
}
