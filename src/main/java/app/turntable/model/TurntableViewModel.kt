/*
 * Holds the turntable's observable state and writes it back to storage. ConfigResponseHandler and
 * ErrorHandler set turntableInfo and refreshInterval from loaded data. refreshTurntable chooses,
 * by day, between a fresh default and the current info and passes it to uploadTurntableInfo, which
 * serializes it with Gson, puts it through ConfigApi and logs the outcome. buildDefaultTurntable
 * is the shared fallback for both handlers and for refreshTurntable.
 */
package app.turntable.model

import app.analytics.WeightedPool
import com.app.main.base.mvvm.PopDialog
import base.cache.PutResult as TimestampStore
import base.cache.TimestampStore as ConfigApi
import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger
import app.overlay.DateUtils
import app.base.ui.BaseViewModel as ConfigSource
import app.main.module.game.turntable.data.TurntableInfo
import app.device.util.StringTable
import app.strings.codec.text.bytes.impl.TextDecoder
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2
import common.state.MutableValue
import support.text.StringDecoder

class TurntableViewModel : ConfigSource() {

    // 转盘信息（含奖品）
    val turntableInfo = MutableValue<TurntableInfo>()
    // 转盘刷新间隔，默认30
    val refreshInterval = MutableValue<Int>(DEFAULT_REFRESH_INTERVAL)
    // 奖品列表
    val prizeList = MutableValue<MutableList<TurntableInfo.Prize>>()
    // 权重数据
    val rewardCount = MutableValue<WeightedPool.Entry<Int>>()
    // 次数用完时要弹出的对话框
    val popDialog = MutableValue<PopDialog>()

    /**
     * StringTable is evaluated only on the first read of repository, and later reads reuse the
     * same value.
     */
    val lazyRepository: Lazy<StringTable> = lazy { StringTable }

    val repository: StringTable
        get() = lazyRepository.value

    companion object{
        /**
         * Used as the initial refreshInterval and as the fallback when no TURNTABLE provider
         * exists.
         */
        internal const val DEFAULT_REFRESH_INTERVAL = 30
    }

    /**
     * A null info is ignored, so nothing is stored or logged.
     */
    fun uploadTurntableInfo(info: TurntableInfo?) {
        if (info != null) {
            val json =
                AppComponentHolder.baseAppComponent.gson().toJson(info)
            // 确保仓库已创建
            repository
            addDisposable(ConfigApi.instance().put(TextDecoder.decode(byteArrayOf(), 221), json)
                .o0oOoO(
                    o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0()
                ).oo0Oooo(object : oO0o0oO0_2<TimestampStore> {
                    // Runs with the put's TimestampStore result and only logs a decoded message;
                    // the result itself is unused.
                    override fun accept(result: TimestampStore) {
                        loadingDialog.show(StringDecoder.decode(byteArrayOf(), 61))
                    }
                }, object : oO0o0oO0_2<Throwable> {
                    override fun accept(throwable: Throwable) {
                        loadingDialog.showError(
                            TextDecoder.decode(byteArrayOf(), 243) + throwable.message
                        )
                    }
                }))
        }
    }

    /**
     * Not a dialog: each access calls Logger.get with a decoded tag and returns that tagged
     * logger.
     */
    val loadingDialog: Logger.Tagged
        get() = Logger.get(TextDecoder.decode(byteArrayOf(), 117))

    /**
     * 刷新转盘：跨天时上传默认转盘信息，否则上传当前转盘信息
     */
    fun refreshTurntable() {
        // 如果日期已变化，生成并写入默认配置
        if (DateUtils.isDifferentDay(turntableInfo.value?.lastUpdated)) {
            uploadTurntableInfo(buildDefaultTurntable())
        }
        else{
            uploadTurntableInfo(turntableInfo.value)
        }
    }
    /**
     * 构建默认转盘信息（含3个奖品）
     */
    fun buildDefaultTurntable(): TurntableInfo {
        // 默认奖品列表
        val defaultPrizeList: MutableList<TurntableInfo.Prize> = ArrayList<TurntableInfo.Prize>()
        // Three fixed prizes whose first values are 1, 5 and 10 and third values 5, 10 and 15,
        // each with the flag false.
        defaultPrizeList.add(TurntableInfo.Prize(1, 0, 5, false))
        defaultPrizeList.add(TurntableInfo.Prize(5, 0, 10, false))
        defaultPrizeList.add(TurntableInfo.Prize(10, 0, 15, false))
        return TurntableInfo(
            false,
            0,
            0,
            0,
            defaultPrizeList,
            15
        )
    }
}
