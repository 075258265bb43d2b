/*
 * Handles a click on the fingerprint prompt's cancel button. It reports result code 2 to the
 * fragment's callback, then copies the view model's request map, adds one entry to the copy, and
 * dispatches an analytics event with it.
 */
package app.finger.layout

import android.view.View
import app.analytics.AnalyticsDispatcher
import app.strings.codec.core.bytes.TextDecoder

class CancelClickListener(val fragment: FingerprintFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 调用fragment的callback函数
        fragment.callback?.onResult(fragment, true, 2)
        // Clearing the callback means any later click from either button skips the null-safe
        // result call above.
        fragment.callback = null

        // 创建一个事件参数map
        val map = fragment.viewModel.requestMap.toMutableMap()
        // The entry goes into a fresh copy made by toMutableMap, so the shared requestMap in the
        // view model is left unchanged.
        map[TextDecoder.decode(byteArrayOf(), 152)] = TextDecoder.decode(byteArrayOf(), 231)

        // 获取事件类型：逐字节与前一字节异或还原
        val bytes = byteArrayOf()
        var i = 16
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (71 xor bytes[0].toInt()).toByte()
        val eventType = String(bytes, Charsets.UTF_8)

        // 触发事件
        AnalyticsDispatcher.dispatchEvent(eventType, map)
    }
}
