package app.base.widget.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ad.loading.dialog.AdLoadingDialog
import app.media.item.Callback

/** The unlock-ad dialog: the reward ad's loading dialog for the ad position [adId], over the page's activity. */
class UnlockAdDialogFragment {
    companion object {
        fun show(context: Context, adId: String) {
            AdLoadingDialog.newInstance(AdLoadingDialog.Args(adId, true, false, true), Callback { })
                .show((context as FragmentActivity).supportFragmentManager, adId)
        }
    }
}
