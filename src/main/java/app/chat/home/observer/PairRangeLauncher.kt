/*
 * Starts a HomeHintAnimation coroutine in the fragment's lifecycle scope each time it is invoked
 * with a pair of ints.
 */
package app.chat.home.observer

import com.mc.cpyr.chat.ui.HomeFragment
import kotlin.Pair
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PairRangeLauncher(
    val fragment: HomeFragment
) : Function1<Pair<Int, Int>, Unit> {
    override fun invoke(increment: Pair<Int, Int>) {
        // For the pair (3, 8), delta is 5 and target is 8.
        val delta = (increment.second - increment.first)
        val target = increment.second
        fragment.lifecycleScope.launch(block = HomeHintAnimation(this@PairRangeLauncher, delta, target))
    }
}
