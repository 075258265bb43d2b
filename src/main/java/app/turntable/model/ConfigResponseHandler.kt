/*
 * Turns a stored turntable config string into view model state. A non-empty string is parsed with
 * the app's Gson into TurntableInfo and used as-is, including its interval, when lastUpdated is
 * the same day. An empty string, or a parsed record from another day, falls back to the default
 * turntable, with the interval taken from the TURNTABLE gold-task provider's limit, or 30 when
 * there is no provider.
 */
package app.turntable.model

import app.base.di.holder.AppComponentHolder
import app.appconfig.fetch.GoldTaskManager
import app.overlay.DateUtils
import app.main.module.game.turntable.data.TurntableInfo
import com.mc.cpyr.running.common.bank.GoldType
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

class ConfigResponseHandler<T>(val viewModel: TurntableViewModel) : oO0o0oO0_2<T & Any> {
    override fun accept(content: T & Any) {
        // Null content fails the !! check below before any value is set.
        val response = content as String?
        var info: TurntableInfo?
        val fromJson: Boolean = response!!.isNotEmpty()
        if (fromJson) {
            info = AppComponentHolder.baseAppComponent.gson().fromJson(
                response,
                TurntableInfo::class.java
            )
            // 已跨天，重置为默认转盘
            if (DateUtils.isDifferentDay(info!!.lastUpdated)) {
                viewModel.turntableInfo.value = viewModel.buildDefaultTurntable()
                val provider = GoldTaskManager.getProvider(GoldType.TURNTABLE)
                viewModel.refreshInterval.value = if (provider != null) provider.getLimit() else TurntableViewModel.DEFAULT_REFRESH_INTERVAL
            } else {
                viewModel.turntableInfo.value = info
                viewModel.refreshInterval.value = info.interval
            }
        } else {
            viewModel.turntableInfo.value = viewModel.buildDefaultTurntable()
            val provider = GoldTaskManager.getProvider(GoldType.TURNTABLE)
            viewModel.refreshInterval.value = if (provider != null) provider.getLimit() else TurntableViewModel.DEFAULT_REFRESH_INTERVAL
        }
    }
}
