package app.animation

import android.animation.Animator

/**
 * Слушатель анимации.
 *
 * Вызывает [onEnd] по окончании анимации; остальные события игнорируются.
 *
 * @property target Обработчик значения
 * @property onEnd Действие при окончании анимации
 */
class AnimatorEndListener(
    val target: (Int) -> Unit,
    val onEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
