/*
 * On a failed config load, installs a default GoldConfig and drives countdown, loadingState and
 * toastMessage from it, then logs the error.
 */
package app.game.award

import app.analytics.StringDecoder
import app.gold.config.GoldConfig
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

/**
 * 读取配置失败时改用默认配置的 Consumer
 */
class ErrorRetryConsumer<T>(
    private val viewModel: AwardViewModel
) : oO0o0oO0_2<T & Any> {

    override fun accept(t: T & Any) {
        // t must be a Throwable. A null message is concatenated as the text "null".
        val throwable = t as Throwable
        viewModel.awardState = GoldConfig()
        val awardState = viewModel.awardState
        viewModel.countdown = awardState.delaySeconds
        viewModel.loadingState.setValue(awardState.enabled)
        viewModel.toastMessage.setValue(StringDecoder.decode(byteArrayOf(), 239) + viewModel.countdown + "")
        // 记录错误日志
        AwardViewModel.getLogger(viewModel).error(StringDecoder.decode(byteArrayOf(), 8) + throwable.message)
    }

}
