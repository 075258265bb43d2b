package app.animation

import android.animation.ValueAnimator
import com.mc.cpyr.running.common.widgets.UserWalletView
import runtime.text.decoder.TextDecoder

/**
 * Обработчик обновления текста кошелька.
 *
 * Обновляет значение текста кошелька при анимации.
 *
 * @property walletView Представление кошелька для обновления
 */
class WalletTextUpdater(
    val walletView: UserWalletView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = (animation.animatedValue ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 182))) as Int
        walletView.walletBinding.goldText.text = animatedValue.toString()
    }
}
