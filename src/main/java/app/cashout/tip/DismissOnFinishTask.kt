package app.cashout.tip

class DismissOnFinishTask(val holder: CountdownDialogFragment.DialogHolder) : Runnable {
    override fun run() {
        holder.outer.fragment.resultCode = android.app.Activity.RESULT_OK
        holder.outer.fragment.dismissAllowingStateLoss()
    }
}
