/*
 * Starts a fly animation from the fragment's start view toward the wallet view in the toolbar,
 * picking the target by tip state: state 1 aims at the item view the fragment finds, state 2 at
 * the fixed end view.
 */
package app.phrase.observers

import app.overlay.ViewFlyAnimator
import app.phrase.main.ui.databinding.PhraseViews
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import lib.lifecycle.LiveObserver

internal class PhraseTipObserver<T>(private val fragment: PhraseFragment) : LiveObserver<T> {
    override fun onChanged(tipState: T) {
        // Any other state, including null, starts no animation.
        when (tipState) {
            1 -> {
                val target = fragment.findItemView()
                ViewFlyAnimator.flyBetween(
                    fragment.requireBinding().flyStartView,
                    target,
                    fragment.requireBinding().toolbar.walletView,
                    5,
                    null
                )
            }
            2 -> {
                ViewFlyAnimator.flyBetween(
                    fragment.requireBinding().flyStartView,
                    fragment.requireBinding().flyEndView,
                    fragment.requireBinding().toolbar.walletView,
                    5,
                    null
                )
            }
        }
    }
}
