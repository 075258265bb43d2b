package app.phrase.observers

import app.overlay.ViewFlyAnimator
import app.phrase.main.ui.databinding.PhraseViews
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import lib.lifecycle.LiveObserver

internal class PhraseTipObserver<T>(private val fragment: PhraseFragment) : LiveObserver<T> {
    override fun onChanged(tipState: T?) {
        when (tipState) {
            1 -> {
                val target = fragment.getTargetView()
                ViewFlyAnimator.flyBetween(
                    fragment.getBinding<PhraseViews>().flyStartView,
                    target,
                    fragment.getBinding<PhraseViews>().toolbar.walletView,
                    5,
                    null
                )
            }
            2 -> {
                ViewFlyAnimator.flyBetween(
                    fragment.getBinding<PhraseViews>().flyStartView,
                    fragment.getBinding<PhraseViews>().flyEndView,
                    fragment.getBinding<PhraseViews>().toolbar.walletView,
                    5,
                    null
                )
            }
        }
    }
}
