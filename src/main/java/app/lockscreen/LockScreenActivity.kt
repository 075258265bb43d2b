package app.lockscreen

import app.ui.dialog.ShowFragmentTask
import core.base.kit.app.ui.page.BaseActivity

/** The lock screen: once its window is up, [ShowFragmentTask] lays the progress page over its content. */
class LockScreenActivity : BaseActivity() {

    override fun initView() {
        window.decorView.post(ShowFragmentTask(this))
    }
}
