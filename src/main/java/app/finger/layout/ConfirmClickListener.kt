/*
 * Handles a click on the confirm button. It reports result code 1 to the fragment's callback,
 * closes the dialog through the view model's dialogHost, and then dispatches an analytics event.
 * The event carries a copy of the request map with one added entry.
 */
package app.finger.layout

import android.view.View
import app.analytics.AnalyticsDispatcher
import app.strings.codec.core.bytes.TextDecoder
import oo00oooO.oOOO0OO0.ooOOooO0

class ConfirmClickListener(val fragment: FingerprintFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 调用fragment的回调函数
        fragment.callback?.onResult(fragment, true, 1)
        // Nulling the callback here makes later clicks on either button skip the result call, so
        // the result is reported at most once per callback.
        fragment.callback = null

        // 关闭对话框
        fragment.viewModel.dialogHost.close()

        // 创建一个新的Map，用于存储请求参数
        val params = fragment.viewModel.requestMap.toMutableMap()

        // 添加解码后的键值对
        val key = TextDecoder.decode(byteArrayOf(), 194)
        val value = ooOOooO0.ooooOoO0(byteArrayOf(), 223)
        // This writes only into the copy, so the view model's shared requestMap keeps its original
        // entries.
        params[key] = value

        // 解码事件名称：逐字节与前一字节异或还原
        val bytes = byteArrayOf()
        var i = 16
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (71 xor bytes[0].toInt()).toByte()
        val eventName = String(bytes, Charsets.UTF_8)

        // 分发事件
        AnalyticsDispatcher.dispatchEvent(eventName, params)
    }
}
