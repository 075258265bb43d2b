/*
 * Routes toolbar clicks for a PhraseFragment: back starts AppInitializer with the fragment's
 * context, and the wallet button finishes the host activity.
 */
package app.phrase.observers

import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.mc.cpyr.running.common.widgets.CommonToolbar
import app.init3.AppInitializer

internal class ToolbarListener(private val fragment: PhraseFragment) : CommonToolbar.ToolbarListener {
    override fun onBackClick() {
        val requireContext = fragment.requireContext()
        AppInitializer.startInitializer(requireContext)
    }

    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }
}
