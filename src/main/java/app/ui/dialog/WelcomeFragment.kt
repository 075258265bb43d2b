/*
 * Sets up a welcome screen on a DetailBinding layout that shares an activity-scoped
 * ClockViewModel. Once the activity exists, it does the following: wires a popup to the icon,
 * refreshes the model, sends a report to the ad service, adds a child fragment and listens on
 * RxBus. It also starts a startup Rx chain whose result arrives on the main thread. A 2800 ms
 * countdown on the time text starts when the view lifecycle stops, and its animator is cancelled
 * when that lifecycle is destroyed.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.base.BaseDataBindingFragment
import app.databinding.DetailBinding
import app.lifecycle.PageLifecycleObserver
import app.navigation.fragment.FragmentHost
import app.text.codec.StringDecoder
import app.ui.AdStatusChecker
import app.util.observeLifecycle
import app.util.rx.RxBus
import app.util.rx.StartupFlowMapper
import app.util.rx.StartupObservableMapper
import app.util.rx.StartupResultConsumer
import app.util.rx.StartupResultMapper
import app.clock.datetime.ClockViewModel
import app.widget.actionTime

import cn.kandroidzpz.ppctsfun.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch

import support.text.StringCipher

class WelcomeFragment : BaseDataBindingFragment() {

    companion object {
        @JvmField
        val TAG: String

        init {
            // Each byte is chained with the previous one; the first is masked with a fixed key
            val bs = byteArrayOf()
            // The loop walks downward so that each bs[i - 1] is still in its stored form when it
            // is XORed into bs[i]. Byte 0 is unmasked last.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (99 xor bs[0].toInt()).toByte()
            TAG = String(bs, Charsets.UTF_8)
        }
    }

    /**
     * The model is scoped to the activity, so fragments of the same activity get the same
     * instance. It is first built in onActivityCreated, where requireActivity() is valid.
     */
    private val viewModel: ClockViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockViewModel::class.java)
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false keeps the root unattached, so the fragment system adds it to the container
        // itself.
        val binding = DetailBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val image = (binding as DetailBinding).iconView
        // Attach the popup once the image has been laid out
        image.post {
            val view: ImageView? = image
            if (view != null) {
                // The posted block can run after the fragment has detached, and requireContext()
                // would throw then.
                if (context != null) {
                    val builder = AnchorPopup.Builder()
                    builder.outsideTouchable = false
                    builder.context = requireContext()
                    builder.contentView = null
                    builder.layoutId = R.layout.pl1
                    builder.focusable = true
                    builder.contentBinder = PopupContentBinder(this@WelcomeFragment)
                    builder.dismissListener = PopupDismissListener(view)
                    // The popup is built before the click listener exists, so clicks always
                    // receive a configured builder.
                    builder.create()
                    view.setOnClickListener(PopupClickListener(builder, view))
                }
            }
        }
        (binding as DetailBinding).viewModel = viewModel

        // The launch is tied to the fragment lifecycle, not the view lifecycle.
        lifecycleScope.launch {
            viewModel.refresh()
        }
        val mAdService = AdStatusChecker.ids.instance()
        val bs = byteArrayOf()
        // This uses the same chained scheme as TAG over indices 26 down to 1, with 72 as the mask
        // for byte 0.
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 72).toByte()
        mAdService.report(String(bs, Charsets.UTF_8))
        val countdown = actionTime()
        countdown.duration = 2800L

        val lifecycle = viewLifecycleOwner.lifecycle
        // Because the observer is bound to the view lifecycle, the callbacks follow view
        // recreation.
        observeLifecycle(lifecycle, object : PageLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The animator is null until start runs, so the ?. call skips the cancel in that
                // case.
                countdown.animator?.cancel()
            }

            override fun onStop(owner: LifecycleOwner) {
                countdown.start((binding as DetailBinding).timeTextView)
            }
        })

        val fragment = FragmentHost.instance.createFragment(0, StringCipher.decode(byteArrayOf(), 163))
        // If createFragment returns null, no child fragment is added.
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(com.qq.e.R.id.container, fragment, StringCipher.decode(byteArrayOf(), 206))
            transaction.commit()
        }

        // The observer is registered with this fragment as its owner.
        RxBus.instance.observe(this, WelcomeBusObserver(this))

        // This emits a single item. Because the subscribeOn nearest the source takes effect, the
        // upstream work runs on the io scheduler.
        val flowable = Flowable.just(1).flatMap(StartupFlowMapper).subscribeOn(Schedulers.io())
        flowable.toObservable()
            .flatMap(StartupObservableMapper)
            .map(StartupResultMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StartupResultConsumer)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so this text is in place before the
        // countdown can start.
        val textview = (binding as DetailBinding).timeTextView
        textview.text = StringDecoder.decode(byteArrayOf(), 135)
    }

    override fun onPageShown() {
    }

    override fun onPageHidden() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
