package app.animation

import android.view.View
import com.mc.cpyr.running.common.widgets.CommonToolbar

/**
 * Слушатель клика в тулбаре.
 *
 * Передаёт событие клика в onBackClick слушателя тулбара.
 *
 * @property toolbar Тулбар для которого устанавливается обработчик
 */
class ToolbarActionClickListener(
    val toolbar: CommonToolbar
) : View.OnClickListener {
    /**
     * Обрабатывает событие клика.
     */
    override fun onClick(view: View) {
        toolbar.toolbarListener?.onBackClick()
    }
}
