/*
 * Reacts to each ad load result shown by AdLoadingDialog. It logs the result and dismisses the
 * dialog if the activity is finishing or destroyed. Otherwise it forwards the result to
 * dialog.resultCallback and adjusts the dialog by status ordinal. Ordinal 3 hides the close icon,
 * marks the ad showing and moves the close handler to ivQwQ. Ordinal 4 disables setKotsAllowed on
 * a KotsState activity, and ordinals 6 and 7 clear resultCallback and dismiss.
 */
package app.ad.loading.dialog

import android.view.View
import app.activity.monitor.KotsState
import app.report.crash.LogUtil
import app.media.item.Callback
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import codec.strings.StringDecoder

/**
 * 控制广告加载对话框的状态和界面显示
 */
class DialogStatusCallback internal constructor(private val dialog: AdLoadingDialog) : Callback<AdLoadResult<AdInfo>> {

    override fun accept(status: AdLoadResult<AdInfo>) {
        val tag = StringDecoder.decode(byteArrayOf(), 13)
        // 异或链解码
        val bytes = ByteArray(6)
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (29 xor bytes[0].toInt()).toByte()
        LogUtil.logWarning(
            tag,
            String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 179) + status
        )
        val activity = dialog.activity
        // Returns before the business callback, so results arriving after the host activity ends
        // never reach it; a null activity still proceeds.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            dialog.dismissAllowingStateLoss()
            return
        }

        // 先通知业务回调
        val callback = dialog.resultCallback
        callback?.accept(status)

        when (status.status.ordinal) {
            3 -> {
                dialog.binding.ivAdClose.visibility = View.GONE
                dialog.args.adShowing = true
                dialog.binding.ivQwQ.setOnClickListener(CloseClickListener(dialog))
            }

            4 -> if (activity is KotsState) {
                activity.setKotsAllowed(false)
            }

            6, 7 -> {
                // 关闭loading Dialog
                dialog.resultCallback = null
                dialog.dismissAllowingStateLoss()
            }
            else -> {}
        }
    }

}
