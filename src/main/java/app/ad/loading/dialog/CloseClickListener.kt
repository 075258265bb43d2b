/*
 * Handles a click on the loading dialog's close view: logs a warning, then, only when
 * args.userCanCancel is set, records result code -2 and dismisses the dialog.
 */
package app.ad.loading.dialog

import android.view.View
import app.report.crash.LogUtil
import codec.strings.StringDecoder

/**
 * 关闭广告加载对话框
 */
class CloseClickListener internal constructor(private val dialog: AdLoadingDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        LogUtil.logWarning(StringDecoder.decode(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 214))
        if (dialog.args.userCanCancel) {
            dialog.setResultCode(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
