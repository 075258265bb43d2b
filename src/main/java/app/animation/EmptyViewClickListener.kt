package app.animation

import android.view.View
import com.mc.cpyr.running.common.widgets.EmptyView

/**
 * Слушатель клика пустого состояния.
 *
 * Делегирует событие клика в пользовательский обработчик.
 *
 * @property emptyView Пустое состояние
 */
class EmptyViewClickListener(
    val emptyView: EmptyView
) : View.OnClickListener {
    /**
     * Обрабатывает событие клика.
     */
    override fun onClick(view: View) {
        emptyView.btnClickListener?.onClick(view)
    }
}
