package app.animation.item

import app.overlay.LottieOverlay

/**
 * Создаёт экземпляр [LottieOverlay] со значениями по умолчанию.
 */
object DefaultSelectionStateFactory : () -> Any {
    override fun invoke(): Any = LottieOverlay()
}
