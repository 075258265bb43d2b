/*
 * Closes the whole activity that hosts the history fragment on click, not just the fragment.
 */
package app.coin.withdraw.ui

import android.view.View
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment

class HistoryBackListener(private val fragment: WithDrawCoinHistoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
