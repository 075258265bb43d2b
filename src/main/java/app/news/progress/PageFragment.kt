/*
 * Drives a screen that shows an icon with an attached popup, a countdown text, a Lottie animation
 * and an ad slot, all bound through FragmentProgressBinding. createBinding supplies the binding,
 * onViewCreated sets the initial countdown text, and onActivityCreated then builds the popup,
 * attaches the shared view model, starts observing ad events, ties the countdown to the view
 * lifecycle and requests the ad. initData loads the animation separately and pushes the result
 * into the same binding. Each step re-fetches the binding through requireBinding rather than
 * keeping a reference.
 */
package app.news.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.ads.core.event.AdEvents
import app.ads.sdk.core.loader.AdContainer
import app.ads.loader.AdLoader
import app.analytics.AnalyticsDispatcher
import app.ad.state.model.AdInfo
import app.clock.datetime.ClockViewModel
import app.device.battery.status.model.BatteryState
import com.app.news.ui.home.popup.window.AppLog
import com.app.news.ui.layout.binding.FragmentProgressBinding
import com.base.core.anim.lottie.LottieLoader
import com.base.core.anim.lottie.LottieRequest
import com.base.core.ui.page.fragment.BaseBindingFragment
import com.base.ktx.observeLifecycle
import com.page.lifecycle.PageLifecycleObserver
import com.secure.text.codec.impl.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import oo00oooO.oOOO0OO0.ooOOooO0

class PageFragment : BaseBindingFragment() {

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same ClockViewModel
     * instance; it is first created at the setViewModel call in onActivityCreated.
     */
    val viewModel: Lazy<ClockViewModel> = lazy {
        ViewModelProvider(requireActivity()).get(ClockViewModel::class.java)
    }

    companion object {
        /**
         * Runs once when the class is first loaded; the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 55)
        }
    }

    /**
     * The view is inflated without attaching to the parent, and the cast throws if layout au7 does
     * not produce a FragmentProgressBinding.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        val layoutId = cn.kandroidzpz.ppctsfun.R.layout.au7
        val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false)
        return viewDataBinding as FragmentProgressBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val logStr = ByteArray(16)
        // undo the chained XOR encoding
        for (i in 15 downTo 1) {
            logStr[i] = (logStr[i].toInt() xor logStr[i - 1].toInt()).toByte()
        }
        logStr[0] = (logStr[0].toInt() xor 5).toByte()
        AnalyticsDispatcher.logInfo(String(logStr, Charsets.UTF_8))

        val binding = requireBinding() as FragmentProgressBinding
        val imageView = binding.ivIcon
        // Popup construction is deferred until the icon's message queue runs the block, and the
        // context check skips it entirely if the fragment has been detached in the meantime, where
        // requireContext would otherwise throw.
        imageView.post {
            if (imageView != null) {
                if (context != null) {
                    // All properties are assigned before build(), and the popup is not focusable
                    // from outside touches but does take focus.
                    val popup = AppLog().apply {
                        outsideTouchable = false
                        context = requireContext()
                        contentView = null
                        layoutRes = cn.kandroidzpz.ppctsfun.R.layout.peb
                        focusable = true
                        viewBinder = DialogClickBinder(this@PageFragment)
                        popupListener = DelayedEnableListener(imageView)
                        build()
                    }
                    // The icon's click toggles the popup built above, so tapping the icon before
                    // the posted block runs does nothing.
                    imageView.setOnClickListener(ToggleClickListener(popup, imageView))
                }
            }
        }

        val binding2 = requireBinding() as FragmentProgressBinding
        binding2.setViewModel(viewModel.value)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not receive events twice.
        AdEvents.adEvent.observe(viewLifecycleOwner, ProgressObserver<BatteryState>(this))

        val counter = com.widget.countdown.CountdownAnimator().apply {
            // The countdown runs for 2800 milliseconds.
            duration = 2800L
        }
        val lifecycleOwner = viewLifecycleOwner
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.observeLifecycle(object : PageLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            // Cancelling on destroy stops the animator from updating a text view that no longer
            // exists.
            override fun onDestroy(owner: LifecycleOwner) {
                val animator = counter.animator
                if (animator != null) {
                    animator.cancel()
                }
            }

            // Runs on every transition to started, so the countdown restarts each time the screen
            // returns to the foreground.
            override fun onStart(owner: LifecycleOwner) {
                val binding3 = requireBinding() as FragmentProgressBinding
                val textView = binding3.tvCountdown
                counter.start(textView)
            }
        })

        val adLoader = AdLoader.getInstance()
        val slotBytes = ByteArray(12)
        // Walking from the last index down means each byte is combined with its neighbour before
        // that neighbour is changed, so every step uses the still-encoded value; the first byte is
        // then combined with the constant 80.
        for (i in 11 downTo 1) {
            slotBytes[i] = (slotBytes[i].toInt() xor slotBytes[i - 1].toInt()).toByte()
        }
        slotBytes[0] = (80 xor slotBytes[0].toInt()).toByte()
        val decoded = String(slotBytes, Charsets.UTF_8)
        val container = (requireBinding() as FragmentProgressBinding).adContainer
        // The decoded string is passed as the slot identifier, the binding's adContainer is
        // wrapped as the host, and results arrive in PopupStateConsumer.
        adLoader.loadAdWithSize(
            decoded,
            AdContainer.wrap(container),
            this,
            PopupBindingView(),
            callback = PopupStateConsumer<AdInfo>(this)
        )
    }

    override fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs before onActivityCreated, so this text is in place before the countdown first starts in
     * onStart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding() as FragmentProgressBinding
        val textView = binding.tvCountdown
        textView.setText(ooOOooO0.ooooOoO0(byteArrayOf(), 156))
    }

    override fun initData() {
        val nameBytes = ByteArray(20)
        // undo the chained XOR encoding
        for (i in 19 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 243).toByte()
        // The decoded name is the animation request's first argument, with an empty second
        // argument.
        val request = LottieRequest(String(nameBytes, Charsets.UTF_8), "")
        // The load is bound to lifecycleProvider, and each emitted composition is set on the
        // lottieView through a fresh requireBinding call.
        LottieLoader(request).load(lifecycleProvider())
            .subscribeBy { composition ->
                (requireBinding() as FragmentProgressBinding).lottieView.setComposition(composition)
            }
    }
}
