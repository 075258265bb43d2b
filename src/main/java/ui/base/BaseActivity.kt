/*
 * Abstract Activity base: setupView sets the subclass layout and then calls initViews, and
 * initData passes its Bundle on to onInitData.
 */
package ui.base

import android.os.Bundle
import app.ui.dialog2.MessageDialog
import core.base.ui.DetailItem

/**
 * 基础 Activity
 */
abstract class BaseActivity : DetailItem() {

    private val componentLazy by lazy { MessageDialog(this) }

    override fun setupView() {
        setContentView(getLayoutId())
        initViews()
    }

    override fun initData(preValue: Bundle?) {
        onInitData(preValue)
    }

    abstract fun initViews()
    abstract fun getLayoutId(): Int
    abstract fun onInitData(preValue: Bundle?)

}
