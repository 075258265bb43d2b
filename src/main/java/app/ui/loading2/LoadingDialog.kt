/*
 * Shows a centred spinner that neither the back key nor an outside tap can dismiss, so the caller
 * must close it.
 */
package app.ui.loading2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ProgressBar

/** A small non-cancellable dialog with a spinning progress bar. */
class LoadingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(ProgressBar(context))
        window?.setGravity(Gravity.CENTER)
    }
}
