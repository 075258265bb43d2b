package app.core.lib.common.award

import androidx.fragment.app.FragmentManager
import app.ad.loading.dialog.AdLoadingDialog
import app.media.item.Callback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** A stage award is paid after an ad: the ad-loading dialog for the ad [tag] names, whose statuses go to [callback]. */
object AwardDialogManager {
    @JvmStatic
    fun show(tag: String, manager: FragmentManager, callback: (AdStatus) -> Unit) {
        AdLoadingDialog.newInstance(AdLoadingDialog.Args(tag, true, false, true), Callback { callback(it.status) })
            .show(manager, tag)
    }
}
