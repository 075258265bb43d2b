/*
 * Turns a withdrawal result into UI feedback: code 200 shows a success popup, 500 a failure popup,
 * and any other code a toast with the server message.
 */
package app.coin.withdraw.ui

import app.config2.WithdrawResult
import app.dialog.PopupDialog
import app.ui.util.ToastUtils
import app.core.codec.TextDecoder
import app.text.StringDecoder

class AdResponseRunnable(val listener: DetailObserver<*>, val response: WithdrawResult) : Runnable {
    override fun run() {
        when (response.code) {
            200 -> {
                val dialogFragment = PopupDialog.newInstance(true)
                // The popup goes on the listener fragment's child fragment manager, so it belongs
                // to that fragment rather than the activity.
                dialogFragment.show(listener.fragment.childFragmentManager, TextDecoder.decode(byteArrayOf(), 122))
            }
            500 -> {
                val dialogFragment = PopupDialog.newInstance(false)
                dialogFragment.show(listener.fragment.childFragmentManager, StringDecoder.decode(byteArrayOf(), 202))
            }
            else -> {
                // Any code besides exactly 200 and 500 lands here, including other success-range
                // codes such as 201.
                ToastUtils.showDefaultToast(response.message)
            }
        }
    }
}
