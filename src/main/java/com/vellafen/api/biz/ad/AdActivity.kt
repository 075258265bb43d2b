/*
 * Shows a single ad request full screen and reports its end through a callback. Callers go through
 * startActivity, which stores the request and callback in static soft references. initData and
 * initView read them back, hide the system bars and pass the ad id to AdLoader together with the
 * ad container and consumers built from the request. A missing request or an empty id is logged
 * and the screen closes. onDestroy sends the callback a result if both references are still held,
 * then clears them, so each launch needs its own startActivity call.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.ads.loader.AdFinishConsumer
import app.ads.loader.AdLinkConsumer
import app.ads.loader.AdLoader
import app.host.builder.container.GroupContainer
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import app.media.item.Callback
import ui.host.ActivityHost
import app.storage.StorageLog as CacheDirProvider
import app.core.base.binding.HostBinding
import app.ui.base.AppViewModel
import app.ui.base.BaseViewModel
import app.ui.base.binding.BaseBindingActivity
import cn.kandroidzpz.ppctsfun.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.lang.ref.SoftReference
import oo00oooO.oOOO0OO0.ooOOooO0

class AdActivity : BaseBindingActivity<HostBinding, AppViewModel>() {
    companion object {
        init {
            ooOOooO0.ooooOoO0(byteArrayOf(), 131)
        }

        @JvmField
        var argsRef: SoftReference<AdRequest>? = null

        @JvmField
        var callbackRef: SoftReference<Callback<AdLoadResult<AdInfo>>>? = null

        /**
         * References are stored before the launch so the new instance can read them. A null
         * callback leaves any earlier callbackRef in place.
         */
        fun startActivity(context: Context, args: AdRequest, callback: Callback<AdLoadResult<AdInfo>>?) {
            argsRef = SoftReference(args)
            if (callback != null) {
                callbackRef = SoftReference(callback)
            }
            Intent(context, AdActivity::class.java).apply {
                // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an
                // activity.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.let {
                context.startActivity(it)
            }
        }
    }

    // Set after the first resume; any later resume closes the screen.
    var resumedOnce: Boolean = false

    override fun createViewModel(): AppViewModel = ViewModelProvider(this).get(AppViewModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.oog
    }

    override fun initData() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // Cutout mode exists only from API 28, and short-edges mode lets content draw into the
        // display cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        actionBar?.hide()
        supportActionBar?.hide()
        // Soft references may be cleared under memory pressure, so args can be null here, and the
        // placeholder then stays visible.
        val args = argsRef?.get()
        if (args?.visible == false) {
            binding.placeholder.visibility = View.GONE
        }
    }

    override fun initView(state: Bundle?) {
        val args = argsRef?.get()
        val id = args?.adId
        // Loading needs both a request and a non-empty id. A null request, a null id or an empty
        // id goes to the log-and-finish branch.
        if (args != null && !id.isNullOrEmpty()) {
            AdLoader.getInstance().requestAd(
                id, GroupContainer(binding.adContainer), this,
                AdLinkConsumer(args), AdFinishConsumer(this, args)
            )
        } else {
            val tag = ooOOooO0.ooooOoO0(byteArrayOf(), 139)
            val builder = StringBuilder()
                .append(ooOOooO0.ooooOoO0(byteArrayOf(), 63)).append(args)
                .append(ooOOooO0.ooooOoO0(byteArrayOf(), 122))
                .append(id)
            CacheDirProvider.info(
                tag,
                oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0OOooO(byteArrayOf(), 82, builder)
            )
            finish()
        }
    }

    override fun initObserver() {
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag. Any later resume, such as coming back after leaving
        // the screen, finishes the activity.
        if (resumedOnce) {
            finish()
        }
        resumedOnce = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reruns the load with whatever request is stored at this moment, so a startActivity call
        // that reaches an existing instance loads the newly stored ad.
        initView(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        val args = argsRef?.get()
        val callback = callbackRef?.get()
        if (args != null && callback != null) {
            // The status is AdStatus.ERROR in both branches, and only the message text depends on
            // closed.
            val info = if (args.closed) ooOOooO0.ooooOoO0(byteArrayOf(), 77) else ooOOooO0.ooooOoO0(byteArrayOf(), 36)
            callback.accept(
                AdLoadResult(AdInfo(args.adId), AdStatus.ERROR, info)
            )
        }
        // Both references are cleared even when no callback was sent, so a later instance finds
        // neither.
        argsRef = null
        callbackRef = null
    }

    /**
     * equals and hashCode compare only adId, so two requests with the same id but different
     * closed, name, title or visible values are equal.
     */
    class AdRequest(val adId: String) {
        @JvmField
        var closed: Boolean = false
        @JvmField
        var name: String? = null
        @JvmField
        var title: String? = null
        var visible: Boolean = true

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdRequest) return false

            if (adId != other.adId) return false

            return true
        }

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        override fun toString(): String {
            return ooOOooO0.ooooOoO0(byteArrayOf(), 178) + adId + ')'
        }
    }
}
