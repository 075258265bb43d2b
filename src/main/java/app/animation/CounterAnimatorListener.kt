package app.animation

import android.animation.ValueAnimator
import strings.codec.StringDecoder

/**
 * Слушатель обновления значения анимации.
 *
 * Передаёт текущее целочисленное значение анимации в [valueSink].
 *
 * @property valueSink Обработчик текущего значения
 * @property onEnd Действие при окончании анимации
 */
class CounterAnimatorListener(
    val valueSink: (Int) -> Unit,
    val onEnd: () -> Unit
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = (animation.animatedValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 58))) as Int
        valueSink(animatedValue)
    }
}
