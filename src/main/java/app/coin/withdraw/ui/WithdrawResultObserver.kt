/*
 * Reacts to a withdrawal API response by its code. Code 200 shows a PopupDialog created with true,
 * and code 500 shows one created with false. Both dialogs go on the fragment's child fragment
 * manager.
 */
package app.coin.withdraw.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.config2.ApiResponse2
import app.dialog.PopupDialog
import app.ui.util.ToastUtils
import app.ui.util.StringDecoder

/**
 * 金币提现结果观察者
 */
class WithdrawResultObserver(private val fragment: WithDrawCoinFragment) : Observer<ApiResponse2> {

    override fun onChanged(value: ApiResponse2) {
        // Only the exact codes 200 and 500 open a dialog. Every other code, including other 2xx
        // values, falls through to a toast showing the response message.
        when (value!!.getCode()) {
            200 -> {
                // 提现成功，显示成功弹窗
                val popupDialog = PopupDialog.newInstance(true)
                popupDialog.show(fragment.childFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 163)
                )
            }

            500 -> {
                // 提现失败，显示失败弹窗
                val popupDialog = PopupDialog.newInstance(false)
                popupDialog.show(fragment.childFragmentManager,
                    oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 45)
                )
            }

            else -> {
                // 其他错误情况，显示Toast
                ToastUtils.showDefaultToast(value.getMessage())
            }
        }
    }
}
