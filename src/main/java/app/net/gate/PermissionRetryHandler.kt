/*
 * Handles a permission request result: success reports true; otherwise the shared counter in
 * PermissionRequester rises and the rationale is shown again until the count reaches two.
 */
package app.net.gate

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import app.media.item.Callback

/**
 * 权限请求结果处理：未通过时再次请求，累计两次后回调 false
 */
class PermissionRetryHandler(
    private val callback: Callback<Boolean>,
    private val activity: FragmentActivity
) : (Int?) -> Unit {

    override fun invoke(result: Int?) {
        // A null result is treated as failure, the same as any code other than RESULT_OK.
        if (result == null || result != Activity.RESULT_OK) {
            // 增加计数
            val count = ++PermissionRequester.requestCount
            // Example: from 0, the first failure makes 1 and shows the rationale; the next makes 2
            // and reports false.
            if (count >= 2) {
                callback.accept(false)
            } else {
                PermissionRequester.showRationale(activity, callback)
            }
        } else {
            callback.accept(true)
        }
    }
}
