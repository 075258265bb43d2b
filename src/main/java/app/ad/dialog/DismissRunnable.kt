package app.ad.dialog

internal class DismissRunnable(private val dialog: AutoDismissDialogFragment) : Runnable{

    override fun run() {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
