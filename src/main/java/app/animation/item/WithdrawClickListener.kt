package app.animation.item

import android.view.View
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView

/**
 * Слушатель клика в CommonWithdrawView.
 * Делегирует событие во внешний listener.
 */
class WithdrawClickListener(
    val withdrawView: CommonWithdrawView
) : View.OnClickListener {
    /**
     * Обрабатывает событие клика: вызывает колбэк onConfirm.
     */
    override fun onClick(view: View) {
        withdrawView.listener?.onConfirm()
    }
}
