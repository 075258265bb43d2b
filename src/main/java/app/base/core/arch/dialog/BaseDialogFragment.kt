package app.base.core.arch.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

/**
 * The binding dialog of app.core.base.common.dialog with its window background from [getDialogBackground],
 * [initData] once its view is made, and [notifyResult] as the result code handed back on dismiss.
 */
abstract class BaseDialogFragment : app.core.base.common.dialog.BaseDialogFragment() {

    open fun getDialogBackground(): Drawable? = null

    override fun getBackgroundDrawable(): Drawable? = getDialogBackground()

    open fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun notifyResult(result: Int) = setResultCode(result)
}
