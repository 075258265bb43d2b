package app.feature.module.step.repo.guide

import com.tencent.mmkv.MMKV

/** The step-reward page's guide: which step of it the user has reached (1 first), kept across starts. */
class GuideManager private constructor() {
    private val store: MMKV by lazy { MMKV.defaultMMKV() }

    fun currentStep(): Int = store.decodeInt(KEY, 1)

    fun updateStep(step: Int) {
        store.encode(KEY, step)
    }

    companion object {
        private const val KEY = "step_reward_guide"
        private val shared by lazy { GuideManager() }

        @JvmStatic
        fun getInstance(): GuideManager = shared
    }
}
