package app.ui.dialog

import android.content.DialogInterface
import app.base.core.kit.ui.activity.BaseActivity
import app.ktx.common.prefs.KtxPreferences
import app.events.dispatch.BroadcastHub
import support.text.StringDecoder

class FinishActivityClick(@JvmField val fragment: WelcomeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        BroadcastHub.instance.updateTimestamp(false)
        KtxPreferences.record(fragment, StringDecoder.decode(byteArrayOf(), 89))

        val activity = fragment.activity
        (activity as? BaseActivity)?.apply {
            finish()
            overridePendingTransition(0, 0)
        }
    }
}
