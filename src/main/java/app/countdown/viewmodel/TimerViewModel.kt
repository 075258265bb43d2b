/*
 * Exposes step values from a StepProvider, found through ServiceLocator by a decoded key, and the
 * stepReward of GoldTaskManager's current record.
 */
package app.countdown.viewmodel

import app.appconfig.fetch.GoldTaskManager
import app.base.viewmodel.StepController
import app.navigation.ServiceLocator
import app.step.provider.StepProvider
import app.step.reward.model.StepRewardConstants
import common.text.StringDecoder

class TimerViewModel : StepController() {
    val viewModel by lazy(TimerViewModelInitializer)

    /**
     * Read once on first access and kept afterwards; it is null if no provider was found.
     * currentSeconds, by contrast, queries the current record on every call.
     */
    val cachedRemainingSeconds: Int? by lazy {
        viewModel?.currentSteps
    }

    fun currentSeconds(): Int? {
        val current = GoldTaskManager.instance.getCurrentRecord()
        return current?.stepReward
    }

    object TimerViewModelInitializer : () -> StepProvider? {
        override fun invoke(): StepProvider? {
            return ServiceLocator.getService<StepProvider>(StringDecoder.decode(byteArrayOf(), 61))
        }
    }

    /**
     * Builds a StepRewardConstants from keySecond and a decoded string.
     */
    fun createTickFormatter(): StepRewardConstants {
        return StepRewardConstants(StepRewardConstants.keySecond, StringDecoder.decode(byteArrayOf(), 53))
    }

    fun getRemainingSeconds(): Int? {
        return cachedRemainingSeconds
    }
}
