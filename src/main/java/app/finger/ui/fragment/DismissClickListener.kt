/*
 * Handles the action button click that FingerFragment.bindContent sets up. The event goes to
 * AnalyticsDispatcher.dispatchEvent with a copy of requestMap plus one added entry, so the view
 * model's own map is left unchanged. The fragment's callback then gets true and is cleared.
 */
package app.finger.ui.fragment

import android.view.View
import app.analytics.AnalyticsDispatcher
import oo00oooO.oOOO0OO0.ooOOooO0

class DismissClickListener(val fragment: FingerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 补充参数
        val map = fragment.viewModel.requestMap.toMutableMap()
        map[ooOOooO0.ooooOoO0(byteArrayOf(), 31)] =
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 242)

        // 原地逐字节异或还原
        val encoded = byteArrayOf()
        var index = 16
        while (index >= 1) {
            encoded[index] = (encoded[index].toInt() xor encoded[index - 1].toInt()).toByte()
            index--
        }
        encoded[0] = (encoded[0].toInt() xor 71).toByte()

        // 上报事件
        AnalyticsDispatcher.dispatchEvent(String(encoded, oOOO0OO0.oO0000O.oOoOo0.oOoOo0), map)

        // 回调 true 后清除回调
        val cb = fragment.callback
        if (cb != null) cb.invoke(fragment, true)
        // Cleared so that a repeated click does not invoke the callback again.
        fragment.callback = null
    }
}
