package app.reward

import androidx.lifecycle.ViewModel

/**
 * Counts read by RewardCountdownFragment. Nothing in the code sets them: no video watched yet, no reward known.
 */
class RewardViewModel : ViewModel() {
    fun watchCount(): Int? = 0
    fun baseReward(): Int? = null
    fun bonusReward(): Int? = null
}
