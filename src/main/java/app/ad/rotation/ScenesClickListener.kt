package app.ad.rotation

import android.view.View
import app.analytics.AnalyticsDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class ScenesClickListener(@JvmField val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Embedded string: each byte is XOR-chained with the one before it, the first one with 7
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (7 xor bytes[0].toInt()).toByte()
        val eventName = String(bytes, Charsets.UTF_8)
        AnalyticsDispatcher.dispatchEvent(eventName, fragment.viewModel.requestMap)
        fragment.viewModel.dismiss(fragment.requireActivity())
    }
}
