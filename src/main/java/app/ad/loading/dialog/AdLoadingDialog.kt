/*
 * Shows a full-screen, transparent, undimmed dialog that asks AdLoader to load an ad into its
 * container. It dismisses itself at once when the ad id is empty, or when a non-preload request is
 * refused by canNavigate. The lateinit args must be set before the view is created, which
 * newInstance does, because createBinding, onViewCreated and onDismiss all read it. The first
 * dismissal sends an ERROR result to the callback and then clears it, so later dismissals report
 * nothing.
 */
package app.ad.loading.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.media.item.Callback
import app.ads.loader.AdLoader
import app.host.builder.container.GroupContainer
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import app.ad.ui.databinding.DialogAdLoadingBinding
import app.report.crash.LogUtil
import app.core.base.common.dialog.BaseDialogFragment
import app.base.ui.dialog.fragment.widget.ThemedDialog
import app.util.builder.strings.BuilderStringDecoder
import app.util.text.codec.strings.TextDecoder
import cn.kandroidzpz.ppctsfun.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

class AdLoadingDialog : BaseDialogFragment() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 153)
        }

        /**
         * Use this factory so args and the callback are set before the fragment is shown.
         */
        fun newInstance(args: Args, resultCallback: Callback<AdLoadResult<AdInfo>>): AdLoadingDialog {
            return AdLoadingDialog().apply {
                this.args = args
                this.resultCallback = resultCallback
            }
        }
    }

    lateinit var args: Args
    /**
     * Nullable so onDismiss can drop it after the first report.
     */
    var resultCallback: Callback<AdLoadResult<AdInfo>>? = null
    /**
     * Assigned in createBinding; reading it before then, as onViewCreated does for adContainer,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAdLoadingBinding


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal, including the early one in onViewCreated, reports ERROR for this ad id,
        // with a message chosen by isOffline.
        resultCallback?.accept(
            AdLoadResult(
                AdInfo(args.adId),
                AdStatus.ERROR,
                if (args.isOffline) TextDecoder.decode(byteArrayOf(), 49) else StringDecoder.decode(byteArrayOf(), 4)
            )
        )
        // Clearing here means the callback gets at most one result from this path.
        resultCallback = null
    }

    data class Args(
        val adId: String,
        val isPreload: Boolean,
        val isFullscreen: Boolean,
        val showPlaceholder: Boolean,
    ) {
        /**
         * Declared in the body, so these flags are left out of the data class's equals, hashCode,
         * copy and toString.
         */
        var isOffline: Boolean = false
        var userCanCancel: Boolean = false
        var adShowing: Boolean = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Hide the system bars and let the content extend behind them
        dialog?.window?.let { window ->
            val decorView = window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            
            // Let the content extend into the display cutout
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The attributes are assigned back to the window so that the new cutout mode takes
                // effect.
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }
        
        val adId = args.adId
        val preload = args.isPreload
        
        val tag = TextDecoder.decode(byteArrayOf(), 36)
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 48, builder, adId)
        LogUtil.logWarning(tag, builder.append(StringDecoder.decode(byteArrayOf(), 120)).append(preload).toString())
        
        // Stays true only if the ad id is non-empty and, for non-preload requests, canNavigate
        // returns true.
        var shouldProceed = true
        
        // 检查广告ID是否为空
        if (adId.isEmpty()) {
            LogUtil.logWarning(StringDecoder.decode(byteArrayOf(), 64), StringDecoder.decode(byteArrayOf(), 146))
            shouldProceed = false
        } else if (!preload) {
            // 对于预加载请求直接跳过检查，非预加载时检查广告是否可以导航
            // 检查广告是否可以导航
            if (!AdLoader.getInstance().canNavigate(adId)) {
                LogUtil.logWarning(StringDecoder.decode(byteArrayOf(), 70), TextDecoder.decode(byteArrayOf(), 253))
                shouldProceed = false
                AdLoader.getInstance().isAdReady(adId)
            }
        }
        
        // 开始加载广告
        if (shouldProceed) {
            val loader = AdLoader.getInstance()
            // The dialog is passed as owner, and both callbacks get it so they can report back to
            // it.
            loader.requestAd(adId, GroupContainer(binding.adContainer), this, ResultConsumer<Any>(this), DialogStatusCallback(this))
        } else {
            // A result code of -2 marks a request that was never started; dismissAllowingStateLoss
            // still dismisses if state was already saved, and onDismiss then reports ERROR.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    /**
     * Throws NullPointerException if no drawable is returned.
     */
    override fun getBackgroundDrawable(): Drawable = resources.getDrawable(android.R.color.transparent, null)!!

    override fun getTheme(): Int = R.style.TransparentDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ThemedDialog(context, R.style.TransparentDialogTheme).apply {
            // A dim amount of zero keeps the screen behind the dialog from darkening.
            window?.setDimAmount(0f)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogAdLoadingBinding.inflate(inflater, container, false)
        
        // 根据showPlaceholder参数控制占位符的显示
        if (args.showPlaceholder) {
            binding.placeholder.visibility = View.VISIBLE
        } else {
            binding.placeholder.visibility = View.GONE
        }
        
        return binding
    }

    override fun onResultCleared() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getRequestCode(): Int = 49

}
