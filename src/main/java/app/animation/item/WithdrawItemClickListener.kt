package app.animation.item

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import oO0o0oO0.o0OO00oo.oOoOo0.oOoOo0.oOoOo0.oOOoo0Oo.oOoOo0

/**
 * Слушатель клика по элементу списка внутри CommonWithdrawView.
 * Уведомляет подписчика о выбранной позиции.
 */
class WithdrawItemClickListener(
    val withdrawView: CommonWithdrawView
) : oOoOo0 {
    /**
     * Обрабатывает событие клика: вызывает колбэк onItemSelected.
     */
    override fun oOoOo0(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        withdrawView.listener?.onItemSelected(position)
    }
}
