package app.animation.item

import app.overlay.LottieOverlay

/**
 * Создаёт экземпляр [LottieOverlay] со значениями по умолчанию.
 */
object DefaultSelectionStateFactory : () -> LottieOverlay {
    override fun invoke(): LottieOverlay = LottieOverlay()
}
