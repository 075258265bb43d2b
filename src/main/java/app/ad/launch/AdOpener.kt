/*
 * Builds a route request from an ad card's subtitle, body and, when present, description, and
 * expects navigation to return a BaseDialogFragment. If it gets anything else, it logs a warning
 * and stops. Otherwise it shows the dialog and waits for its result. When the dialog emits and the
 * host activity is still alive and resumed, it starts a non-visible ad request through AdLauncher,
 * with AdStatusConsumer receiving the status updates.
 */
package app.ad.launch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import ad.ui.widget.BaseAdCard
import app.core.base.common.dialog.BaseDialogFragment
import app.ad.loading.dialog.AdLauncher
import app.report.crash.LogUtil
import com.vellafen.api.biz.ad.AdActivity
import com.secure.strings.codec.impl.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * Runs once, on the object's first access, so before the first openAd call completes; the
 * decoder's return value is discarded.
 */
object AdOpener {
    init {
        ooOOooO0.ooooOoO0(byteArrayOf(), 203)
    }

    fun openAd(activity: FragmentActivity, item: BaseAdCard) {
        val postcard = ARouter.getInstance()
            .build(ooOOooO0.ooooOoO0(byteArrayOf(), 226))
            .withString(ooOOooO0.ooooOoO0(byteArrayOf(), 232), item.subtitle)
            .withString(ooOOooO0.ooooOoO0(byteArrayOf(), 137), item.body.toString())
        // The description extra is attached only when non-empty, so an empty description leaves
        // that key out of the route entirely.
        if (item.description.isNotEmpty()) {
            postcard.withString(TextDecoder.decode(byteArrayOf(), 203), item.description)
        }
        val navigation = postcard.navigation()
        // The safe cast sends both a null navigation result and any non-dialog destination to the
        // warning branch.
        val dialog = navigation as? BaseDialogFragment
        if (dialog == null) {
            val tag = ooOOooO0.ooooOoO0(byteArrayOf(), 208)
            // Undo the chained XOR over the byte buffer
            val bytes = byteArrayOf()
            // Walking from the highest index down means each byte is combined with its predecessor
            // before that predecessor is itself rewritten.
            for (i in 42 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 16).toByte()
            LogUtil.logWarning(tag, String(bytes, Charsets.UTF_8))
            return
        }
        val fragmentManager = activity.supportFragmentManager
        // Only onNext is handled, and the dialog is shown under its own tag.
        dialog.showForResult(fragmentManager, dialog.tag).subscribeBy(onNext = { _ ->
            if (!activity.isDestroyed && !activity.isFinishing) {
                val lifecycle = activity.lifecycle
                if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                    // Undo the chained XOR over the byte buffer
                    val bytes = byteArrayOf()
                    for (i in 8 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (92 xor bytes[0].toInt()).toByte()
                    AdLauncher.launchAdWithStatus(
                        activity,
                        AdActivity.AdRequest(String(bytes, Charsets.UTF_8)).apply { visible = false },
                        true,
                        AdStatusConsumer
                    )
                }
            }
        })
    }
}
