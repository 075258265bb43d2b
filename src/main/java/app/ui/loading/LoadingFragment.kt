/*
 * Shows a loading screen with an animation plus a message's detail and URL, and reports an
 * analytics event when its views are set up and another when they are destroyed. Its state comes
 * from a PromptViewModel shared with the hosting activity, whose flagData supplies both the event
 * parameters and the delay. After that delay, it notifies dismissCallback once and then clears it,
 * so the callback must be set before the delay ends.
 */
package app.ui.loading

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.ad.core.ui.widget.binding.LoadingBinding

import app.ad.rotation.PromptViewModel
import app.analytics.AnalyticsDispatcher
import app.media.item.AttachCallback

import app.base.ui.fragment.ad.common.BaseAdFragment

import cn.kandroidzpz.ppctsfun.R

import oo00oooO.oOOO0OO0.ooOOooO0

class LoadingFragment : BaseAdFragment() {

    /**
     * Scoped to the activity, so this fragment reads the same PromptViewModel instance as other
     * fragments of that activity.
     */
    val viewModel: PromptViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PromptViewModel::class.java)
    }

    /**
     * One-shot listener, invoked with this fragment and true after the delay, then cleared; if it
     * is null then, nobody is notified.
     */
    var dismissCallback: AttachCallback<Fragment, Boolean>? = null

    companion object {

        init {
            // Decodes an obfuscated string; the result is not used
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (183 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The layout is inflated without attaching it to the container, and setupViews casts
        // binding back to LoadingBinding, so this type must stay.
        val binding = DataBindingUtil.inflate<LoadingBinding>(inflater, R.layout.lp8, container, false, null)

        return binding
    }

    override fun onReady() {
    }

    override fun onDestroyView() {
        // The teardown event is sent after super.onDestroyView, with the same flagData map as the
        // setup event.
        super.onDestroyView()
        // Decodes the event name from its chained XOR form
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (155 xor bytes[0].toInt()).toByte()
        AnalyticsDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), viewModel.flagData.toMap())
    }

    override fun setupViews() {
        // Decodes the event name from its chained XOR form
        val bytes = byteArrayOf()
        for (i in 26 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (60 xor bytes[0].toInt()).toByte()
        AnalyticsDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), viewModel.flagData.toMap())
        fragmentScope().launch {
            // Seconds become milliseconds, and the Long literal makes the product Long; for
            // example, 3 seconds gives 3000 ms.
            delay(viewModel.flagData.delaySeconds * 1000L)
            dismissCallback?.onResult(this@LoadingFragment, true)
            // Cleared so the listener cannot be notified a second time.
            dismissCallback = null
        }
        (binding as LoadingBinding).lottieView.run {
            setImageAssetsFolder(ooOOooO0.ooooOoO0(byteArrayOf(), 124))
            setAnimation(ooOOooO0.ooooOoO0(byteArrayOf(), 150))
            o00oOo0O()
        }
        // The message's detail and url fill the two text views.
        val message = viewModel.dialogHost.message()
        (binding as LoadingBinding).detailView.setText(message.detail)
        (binding as LoadingBinding).urlView.setText(message.url)
    }
}
