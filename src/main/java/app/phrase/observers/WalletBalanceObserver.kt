/*
 * Casts each balance event to Int and shows it in the toolbar wallet of the fragment's binding.
 */
package app.phrase.observers

import app.phrase.main.ui.databinding.PhraseViews
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import lib.lifecycle.LiveObserver

internal class WalletBalanceObserver<T>(private val fragment: PhraseFragment) : LiveObserver<T> {
    override fun onChanged(balance: T) {
        val value = balance as Int
        fragment.requireBinding().toolbar.setWalletBalance(value)
    }
}
