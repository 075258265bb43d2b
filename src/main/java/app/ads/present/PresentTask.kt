package app.ads.present

import android.os.Bundle
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import app.ads.dispatch.AdsLogHolder
import app.base.di.holder.AppComponentHolder
import app.config.online.SessionManager
import app.media.item.Callback
import com.vellafen.api.biz.ad.AdActivity

private const val AD_ID = "adId"

/** Presents the start ad: the session's first splash slot in the full-screen ad page, its outcome to [callback]. */
class PresentTask(private val bundle: Bundle, private val callback: PresentCallback) : Runnable {
    override fun run() {
        val adId = SessionManager.getSession()?.slotConfig?.getSplashSlots()?.firstOrNull()?.getKey()
        if (adId.isNullOrEmpty()) {
            AdsLogHolder.getLogger().warn("no splash slot")
            return
        }
        bundle.putString(AD_ID, adId)
        AdActivity.startActivity(AppComponentHolder.baseAppComponent.context(), AdActivity.AdRequest(adId), callback)
    }
}

/** Logs the start ad's outcome. */
class PresentCallback(private val bundle: Bundle) : Callback<AdLoadResult<AdInfo>> {
    override fun accept(t: AdLoadResult<AdInfo>) {
        AdsLogHolder.getLogger().info(bundle.getString(AD_ID) + " " + t.status)
    }
}
