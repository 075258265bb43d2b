/*
 * Applies a loaded GoldConfig to AwardViewModel. It stores the config, copies its delay into
 * countdown and its enabled flag into loadingState, then posts a message that ends in that
 * countdown.
 */
package app.game.award

import app.gold.config.GoldConfig
import common.text.TextDecoder
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

/**
 * 读取到配置后的 Consumer
 */
class AwardStateConsumer<T>(
    private val viewModel: AwardViewModel // 将 ViewModel 引用传入
) : oO0o0oO0_2<T & Any> {

    override fun accept(t: T & Any) {
        // t must be a GoldConfig. A null result takes the default-config branch below.
        val state = t as GoldConfig?
        if (state != null) {
            // 如果 state 存在，更新 ViewModel
            viewModel.awardState = state
            viewModel.countdown = state.delaySeconds
            viewModel.loadingState.setValue(state.enabled)
            // This runs after countdown is set, so the message shows the config's delay rather
            // than the earlier 30.
            viewModel.toastMessage.setValue(
                TextDecoder.decode(byteArrayOf(), 149) + viewModel.countdown + ""
            )
        } else {
            viewModel.awardState = GoldConfig()
            // The default instance is read back after assignment, so its fields drive the same
            // steps as the loaded branch.
            val awardState = viewModel.awardState
            viewModel.countdown = awardState.delaySeconds
            viewModel.loadingState.setValue(awardState.enabled)
            viewModel.toastMessage.setValue(
                TextDecoder.decode(byteArrayOf(), 127) + viewModel.countdown + ""
            )
        }
    }

}
