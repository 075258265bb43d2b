package app.modules.feature.step.reward.view.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The step reward's progress bar base: [progress] out of [HotViewModel] across the view's width. A subclass measures in
 * [getDimension] (the base takes the view's width as [totalWidth]) and draws the bar with [Checks], its background in
 * [DeviceState].
 */
abstract class AdStatusChecker(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField
    val viewContext: Context = context

    @JvmField
    var totalWidth = 0f

    @JvmField
    var progressX = 0f

    @JvmField
    var progress = 0

    /** The bar's maximum. */
    @JvmField
    var HotViewModel = 100

    /** The bar's background colour. */
    @JvmField
    var DeviceState = 0xFFEEEEEE.toInt()

    @JvmField
    val Checks = Paint(Paint.ANTI_ALIAS_FLAG)

    fun dp(value: Int): Float = value * resources.displayMetrics.density

    open fun getDimension() {
        totalWidth = width.toFloat()
    }

    abstract fun drawProgress(canvas: Canvas)

    abstract fun drawForeground(canvas: Canvas)
}
