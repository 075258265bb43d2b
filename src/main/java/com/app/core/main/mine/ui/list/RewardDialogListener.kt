package com.app.core.main.mine.ui.list

/** The Mine page's answer to its reward dialog's buttons; the code gives it nothing to do. */
object RewardDialogListener : (Int) -> Unit {
    override fun invoke(button: Int) {}
}
