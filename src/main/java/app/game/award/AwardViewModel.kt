/*
 * Holds the award page's state. On creation it asks the cache for a GoldConfig; the consumer
 * classes write the result, or a default on failure, into awardState, countdown, loadingState and
 * toastMessage. It also fills the marquee with 26 generated lines. Pending work sits in a
 * CompositeDisposable that is cleared in onCleared. Several properties are second names over this
 * same state for the scratch page.
 */
package app.game.award

import app.analytics.StringDecoder
import app.cache2.CacheEntryParser
import app.base.ui.BaseViewModel
import app.cache2.CacheManager
import app.cache2.parse
import base.log.LogFactory
import app.gold.config.GoldConfig
import com.mc.cpyr.lib_common.dialog.GameAwardType
import common.state.MutableValue
import app.core.lib.common.base.MessageEvent
import app.shared.core.api.AwardInfo
import oo00oooO.oo00oooO.O0O0000
import common.text.TextDecoder
import java.util.ArrayList
import kotlin.random.Random

class AwardViewModel : BaseViewModel() {
    /**
     * 获取奖励状态信息
     */
    lateinit var awardState: GoldConfig

    /**
     * 当前选择的索引
     */
    var selectedIndex: Int = 0

    /**
     * 倒计时时长
     */
    var countdown: Int = 30

    /**
     * 奖励文字列表
     */
    val awardTexts: ArrayList<String> = ArrayList<String>()

    /**
     * 加载状态
     */
    val loadingState: MutableValue<Boolean> = MutableValue<Boolean>()

    /**
     * 弹窗提示
     */
    val toastMessage: O0O0000<String> = O0O0000<String>()

    /**
     * 奖励文字列表
     */
    val awardTextList: MutableValue<ArrayList<String>> = MutableValue<ArrayList<String>>()

    /**
     * 奖励类型
     */
    val awardTypeLiveData: MutableValue<GameAwardType> = MutableValue<GameAwardType>()

    /**
     * 是否可见
     */
    val visibleState: MutableValue<Boolean> = MutableValue<Boolean>()

    /**
     * 进度条
     */
    val progressLiveData: MutableValue<Float> = MutableValue<Float>()

    /**
     * 缩放比例
     */
    val scaleLiveData: MutableValue<Float> = MutableValue<Float>()

    /**
     * 透明度
     */
    val alphaLiveData: MutableValue<Float> = MutableValue<Float>()
    /**
     * The AwardState is built on the first getStateHolder call, which the init loop makes.
     */
    val stateLazy = lazy { AwardState() }

    /** The scratch page's names (ScratchersViewModel): the scratches left are the countdown, their text the toast message, the marquee the award texts. */
    var remainCount: Int
        get() = countdown
        set(value) {
            // remainCount has no storage of its own. Writing it changes countdown, which the
            // config consumers also overwrite.
            countdown = value
        }
    var scratchCount: Int = 0
    val remainText get() = toastMessage
    val marqueeMessages get() = awardTextList
    val messageEvent = O0O0000<MessageEvent>()
    val scratchedEvent = O0O0000<Boolean>()
    val stageAward = O0O0000<GameAwardType>()
    val goldExchangeEvent = O0O0000<GameAwardType>()
    val goldRewardEvent = O0O0000<Float>()
    val bonusRewardEvent = O0O0000<Float>()

    /** The round's award, which the page reads through its repository: this model. */
    val awardInfo = O0O0000<AwardInfo>()
    val repository get() = this

    /** What each scratch reports to the backend. */
    val scratchRecord = ScratchRecord()

    /**
     * This is a separate counter, not linked to countdown or remainCount.
     */
    class ScratchRecord {
        var remainCount: Int = 0
    }

    /**
     * This is declared before init, so it is ready when init registers the cache load.
     */
    private val reports = io.reactivex.disposables.CompositeDisposable()

    /** A scratch's report (RxJava 2), let go with the model. */
    fun addDisposable(disposable: io.reactivex.disposables.Disposable?) {
        disposable?.let { reports.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every registered handle, so a cache load still pending when the model goes away
        // is dropped.
        reports.clear()
    }

    /** A scratch's normal award: gold is exchanged through the ledger, other kinds are the round's selected award. */
    fun giveAward(type: GameAwardType) {
        // GOLD goes to goldExchangeEvent and is never stored in awardTypeLiveData. Every other
        // kind becomes the selected type.
        if (type == GameAwardType.GOLD) goldExchangeEvent.oo00O00o(type) else awardTypeLiveData.setValue(type)
        // This runs for every kind, so progress resets to 0 after any award.
        onAwardSelected(type)
    }

    /** A stage award, once its ad has closed: paid as a normal award. */
    fun handleAward(type: GameAwardType) = giveAward(type)

    companion object {
        fun getLogger(viewModel: AwardViewModel): LogFactory.Logger {
            return LogFactory.forTag(
                AwardViewModel::class.java.getSimpleName()
            )
        }
    }

    init {
        //从缓存读取默认配置
        val key = StringDecoder.decode(byteArrayOf(), 97)
        // The result goes to AwardStateConsumer and any error to ErrorRetryConsumer. Until either
        // runs, awardState is unset, and reading it throws UninitializedPropertyAccessException.
        addDisposable(
            CacheManager.getInstance().load(key)
                .parse<GoldConfig, Any?>(CacheEntryParser(key, GoldConfig::class.java))
                .oo00O00o(o00o0OOO.oOoOo0.oOoOo0.oo0Oooo.oOoOo0.oOOO0o0o_3)
                .o0oOoO(o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0())
                .oo0Oooo(AwardStateConsumer(this), ErrorRetryConsumer<Throwable>(this))
        )
        //模拟抽奖状态
        val range = IntRange(0, 9)
        // 0..25 is inclusive, giving 26 lines.
        for (i in 0..25) {
            val random = Random.Default
            var nextInt: Int = range.random(random)
            // 首位数字为 0、1、2、4 时统一改为 3
            if (nextInt == 0 || nextInt == 1 || nextInt == 2 || nextInt == 4) {
                // With uniform draws over 0..9, five values end as 3. The first digit is therefore
                // 3 half the time and 5 to 9 a tenth each.
                nextInt = 3
            }
            // Each line joins fixed decoded parts, two digits, four more digits and a text drawn
            // from the weighted pool.
            awardTexts.add(
                TextDecoder.decode(byteArrayOf(), 233) + StringDecoder.decode(byteArrayOf(), 77) + nextInt + range.random(
                    random
                ) + StringDecoder.decode(byteArrayOf(), 104) + range.random(random) + range.random(
                    random
                ) + range.random(random) + range.random(random) + StringDecoder.decode(
                    byteArrayOf(),
                    157
                ) + getStateHolder().textList.value.pickValue()
            )
            // The same list instance is set on every pass, so after the loop it holds all 26
            // lines.
            awardTextList.setValue(awardTexts)
        }
    }

    fun onAwardSelected(type: GameAwardType) {
        progressLiveData.setValue(0f)
    }

    fun getStateHolder(): AwardState {
        return stateLazy.value
    }
}
