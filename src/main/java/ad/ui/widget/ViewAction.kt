/*
 * Sealed base for actions applied to a View; subclasses must live in this package and module.
 */
package ad.ui.widget

import android.view.View

// 抽象动作基类
sealed class ViewAction {
    abstract fun apply(view: View)
}
