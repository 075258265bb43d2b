/*
 * Handles an award request for a phrase. When firstFactory allows it, counters on the item data
 * are bumped, saved through secondFactory and passed back, and then the reward dialog is shown
 * with a computed scale and award type. A label equal to the source text makes the award
 * renewable: extra counters are bumped, the type is GOLD instead of GIFTBAG, and only then can the
 * scale be nonzero. If the request is refused, a toast is shown instead. In both cases isLoaded is
 * cleared at the end.
 */
package app.phrase.observers

import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsDispatcher
import app.layout.model.Item
import app.layout.model.Label
import app.provider.PhraseRewardDialog
import app.reward.rate.AwardConfig
import game.loot.rates.AwardSlider
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlin.random.Random

internal suspend fun awardPhrase(viewModel: PhraseViewModel, phraseParams: Item, phraseSource: Label, activity: FragmentActivity) {
    if (viewModel.state.firstFactory.checkAvailable(phraseParams.label.orEmpty(), phraseSource.text)) {
        // A null label is passed to the check as an empty string.
        val renewable: Boolean = phraseParams.label == phraseSource.text

        viewModel.itemData.oOOoo0Oo()?.let { scroll ->
            scroll.snapshot.width++
            if (renewable) {
                scroll.snapshot.height++
                scroll.snapshot.depth++
            }
            scroll.cell.row++
            if (renewable) {
                scroll.cell.column++
            }
            AnalyticsDispatcher.dispatchEvent(
                oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 219),
                mapOf(
                    oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 135) to scroll.cell.row.toString()
                )
            )
            // The snapshot and the cell are saved before the same object goes back through
            // oo00O00o.
            viewModel.state.secondFactory.saveRecord(scroll.snapshot)
            viewModel.state.secondFactory.setSettings(scroll.cell)
            viewModel.itemData.oo00O00o(scroll)
        }

        if (!renewable) {
            AnalyticsDispatcher.track(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 189))
        }

        (viewModel.lazyNavigator.value as PhraseRewardDialog).apply {
            // This is read after width was incremented, so it already counts this award, and it
            // falls back to 0 when there is no snapshot.
            val remaining: Int = viewModel.itemData.oOOoo0Oo()?.snapshot?.let { snapshot ->
                snapshot.level - snapshot.width
            } ?: 0
            var scale = 0f

            if (renewable && remaining > 0) {
                AwardSlider.ensureConfig().run {
                    init()
                    config.selectRateSource()?.let { rateSource ->
                        config.selectRateSource()?.rollCount(config.threshold)
                        val rate: Float = if (rateSource.ranges().isNotEmpty()) {
                            // The tier index is clamped to the last range, so with 3 ranges an
                            // index of 5 picks range 2.
                            val pick = rateSource.tierIndex(config.threshold).coerceAtMost(rateSource.ranges().size - 1)
                            rateSource.ranges()[pick].random(Random.Default).toFloat() / config.unitScale
                        } else {
                            config.logger().warn(
                                AwardConfig::class.java.simpleName +
                                    oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 194)
                            )
                            1f / config.unitScale
                        }
                        // The rate is capped by what is left below the upper bound
                        val limit = (config.capY - config.threshold).toFloat()
                        scale = when {
                            // With capY 10 and threshold 7 the limit is 3. A rate of 0.5 is kept,
                            // a rate of 5 is cut to 3, and with capY 7 the scale is 0.
                            limit - rate > 0 -> {
                                rate
                            }
                            limit > 0 -> {
                                limit
                            }

                            else -> {
                                0f
                            }
                        }
                        config.logger().debug(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 60) + scale)
                    }
                }
            }
            awardType = if (renewable) {
                GameAwardType.GOLD
            } else {
                GameAwardType.GIFTBAG
            }
            listener?.onAward(scale, remaining, awardType)
            show(scale, activity)
        }

    } else {
        viewModel.showToast(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 61))
    }
    // This runs in both branches.
    viewModel.isLoaded = false
}
