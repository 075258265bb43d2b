/*
 * Shows a phrase reward in one of two ways, chosen by awardType. POWER plays a reward video and
 * then reports the shown value to the listener. GOLD fetches a balance for the ANSWER gold type
 * and lets a PhraseDataObserver report the reward count. Other types do nothing. The presenter is
 * created on the first show and then reused.
 */
package app.provider

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.running.common.bank.GoldType
import java.lang.ref.WeakReference
import oo00oooO.oOOO0OO0.ooOOooO0
import app.ad.dialog.CountdownDialogFragment
import app.ad.dialog.RewardPresenter
import app.appconfig.fetch.GoldTaskManager as GoldRewardRepository
import app.analytics.WeightedPool
import ui.award.slider.AwardSliderBase
import ui.award.slider.AwardCallback

class PhraseRewardDialog : AwardSliderBase() {

    var rewardHelper: RewardPresenter? = null

    var listener: PhraseRewardListener? = null

    var awardType: GameAwardType = GameAwardType.GOLD

    /**
     * Each range is added with its weight (80, 20, 25), and one entry is picked from the pool.
     */
    fun buildWeightedRanges(): WeightedPool.Entry<IntRange> {
        val pool = WeightedPool<IntRange>()
        pool.add(WeightedPool.Entry(20..50), 80)
        pool.add(WeightedPool.Entry(30..70), 20)
        pool.add(WeightedPool.Entry(150..200), 25)
        return pool.pickEntry()

    }


    fun show(value: Float, activity: FragmentActivity) {
        // If the cast back to FragmentActivity yields null, show returns before anything else
        // happens.
        val innerActivity =
            (WeakReference(activity) as WeakReference<*>).get() as? FragmentActivity ?: return;
        if (rewardHelper == null) {
            rewardHelper = RewardPresenter(innerActivity)
        }

        when (awardType) {
            GameAwardType.POWER -> {
                val helper = rewardHelper
                if (helper != null) {
                    val fragment = CountdownDialogFragment()
                    fragment.arguments = Bundle()
                    helper.showRewardVideo(
                        fragment,
                        innerActivity.supportFragmentManager, ooOOooO0.ooooOoO0(byteArrayOf(), 219)
                    ) {
                        listener?.onValueChanged(value)
                    }
                }
            }
            GameAwardType.GOLD -> {

                val supportFragmentManager = innerActivity.supportFragmentManager
                val type = GoldType.ANSWER
                val play = GoldRewardRepository.getProvider(type)
                // A missing provider gives a count of 0. That count is sent as a string to the
                // fetch and also reported later by the observer.
                val newCount = play?.getCount() ?: 0

                // Nothing is observed when fetchBalance returns null, and the observer follows the
                // activity's lifecycle.
                GoldRewardRepository.fetchBalance(innerActivity, type, "${newCount}")
                    ?.observe(innerActivity, PhraseDataObserver<Any?>(this, type, supportFragmentManager, newCount))
            }
            else -> {}
        }
    }

    interface PhraseRewardListener : AwardCallback {
        fun onValueChanged(value: Float)
    }
}
