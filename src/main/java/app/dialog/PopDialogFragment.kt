/*
 * A pop-up reward dialog that shows a gold amount, a clickable effect layout, a bottom ad area and
 * a close control that can lead to a full ad. newInstance packs the gold value, gold type, bubble
 * type and mask flag into arguments, and onActivityCreated reads them back, resolves the pop type
 * into the shared PopState.popType, draws the text through updateUi and wires the listeners. Each
 * tracking point follows the same rule: an EMPTY type logs nothing, ANSWER goes through
 * EventTracker and BuilderStringDecoder.log, and any other type goes through
 * AnalyticsDispatcher.logInfo. The binding must be created by createBinding before any of this
 * runs.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.ad.retry.AdRetryHelper
import app.analytics.AnalyticsDispatcher
import ad.splash.AdSplashHelper
import app.overlay.SpanUtils
import app.ui.thumb.view.ThumbLayoutHolder
import app.ui.gold.pop.main.databinding.IProDheBinding
import app.settings.pop.PopState
import app.util.codec.core.strings.StringCodec
import app.util.event.core.EventTracker
import app.strings.builder.BuilderStringDecoder

import oo00oooO.oOOO0OO0.ooOOooO0

class PopDialogFragment : BaseAdDialog<Int>() {

    /**
     * Assigned only in createBinding, so updateUi, onActivityCreated and onDestroyView all depend
     * on that call coming first.
     */
    private lateinit var binding: IProDheBinding
    /**
     * True when the arguments asked for the mask, and it changes both the layout in updateUi and
     * what the close control does.
     */
    internal var forced = false
    internal var cancelable = false
    /**
     * Set only when the full ad reports DISMISS.
     */
    internal var adFinished = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = IProDheBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The base dialog's ad requirement follows cancelable, which onActivityCreated sets to false
     * whenever the dialog is forced.
     */
    override fun isAdRequired(): Boolean {
        return cancelable
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    /**
     * The displayed amount is always twice the multiple, and that same doubled number is the part
     * passed in for highlighting. For example, a multiple of 50 puts 100 in the text and
     * highlights "100".
     */
    internal fun updateUi(multiple: Int, status: Boolean) {
        // The forced layout hides the tip and title, makes the button text-only and removes its
        // drawables and their padding.
        if (status) {
            binding.goldInfoTip.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the title's space, so the rest of the layout does
            // not shift.
            binding.popTitle.visibility = View.INVISIBLE
            binding.addGold.text = SpanUtils.highlight(
                EventTracker.appendSuffix(
                    byteArrayOf(),
                    225,
                    StringBuilder().append(ooOOooO0.ooooOoO0(byteArrayOf(), 84)).append(multiple * 2)
                ),
                (multiple * 2).toString(),
                39,
                Color.parseColor(StringCodec.decode(byteArrayOf(), 14)),
                false
            )
            binding.goldButton.text = StringCodec.decode(byteArrayOf(), 237)
            binding.goldButton.setCompoundDrawables(null, null, null, null)
            binding.goldButton.compoundDrawablePadding = 0
        } else {
            binding.goldInfoTip.visibility = View.VISIBLE
            binding.popTitle.visibility = View.VISIBLE
            // The title starts with the multiple itself, not the doubled value, and a fixed suffix
            // is added after it.
            val title = StringBuilder()
            EventTracker.appendWithNumber(byteArrayOf(), 40, title, multiple)
            binding.popTitle.text = title.append(StringCodec.decode(byteArrayOf(), 143)).toString()
            binding.addGold.text = SpanUtils.highlight(
                EventTracker.appendTrailer(
                    byteArrayOf(),
                    99,
                    StringBuilder().append(ooOOooO0.ooooOoO0(byteArrayOf(), 236)).append(multiple * 2)
                ),
                (multiple * 2).toString(),
                39,
                Color.parseColor(StringCodec.decode(byteArrayOf(), 115)),
                false
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments fall back to defaults: gold 0, a default type string and mask 0.
        val gold = arguments?.getInt(StringCodec.decode(byteArrayOf(), 77)) ?: 0
        val goldTypeValue = arguments?.getString(StringCodec.decode(byteArrayOf(), 208))
            ?: StringCodec.decode(byteArrayOf(), 64)
        val showPopMask = arguments?.getInt(StringCodec.decode(byteArrayOf(), 85)) ?: 0
        // A type string that matches no PopType.goldType gives EMPTY, which turns off every
        // tracking branch below.
        val goldType = PopType.values().firstOrNull {
            goldTypeValue == it.goldType
        } ?: PopType.EMPTY
        // The type is stored in shared PopState rather than in a local, and the listeners read it
        // again when they fire, so they see whatever value it holds at that moment.
        PopState.popType = goldType

        if (PopState.popType != PopType.EMPTY) {
            if (PopState.popType == PopType.ANSWER) {
                val builder = StringBuilder().append(ooOOooO0.ooooOoO0(byteArrayOf(), 115))
                    .append(PopState.popType.value)
                val event = EventTracker.appendSuffix(byteArrayOf(), 208, builder)
                BuilderStringDecoder.log(
                    StringCodec.decode(byteArrayOf(), 151),
                    ooOOooO0.ooooOoO0(byteArrayOf(), 168),
                    event
                )
            } else {
                AnalyticsDispatcher.logInfo(
                    ooOOooO0.ooooOoO0(byteArrayOf(), 169)
                            + PopState.popType.value
                            + ooOOooO0.ooooOoO0(byteArrayOf(), 182)
                )
            }

        }

        // Only a mask value of exactly 1 forces the dialog; 0, 2 or a missing argument all leave
        // it unforced.
        forced = showPopMask == 1
        updateUi(gold, forced)
        if (forced) {
            cancelable = false
        }
        // When no bubble type was passed, the current time in milliseconds is used instead, so the
        // value still differs from one open to the next.
        val bubbleType = arguments?.getString(ooOOooO0.ooooOoO0(byteArrayOf(), 138))
            ?: System.currentTimeMillis().toString()
        // The same type string is matched a second time, against GoldType.value, with BUBBLE as
        // the fallback. This value is only used for the ad retry task.
        val goldLevel = GoldType.values().firstOrNull {
            it.value == goldTypeValue
        } ?: GoldType.BUBBLE
        binding.lavaLayout.setOnClickListener {
            if (PopState.popType != PopType.EMPTY) {
                if (PopState.popType == PopType.ANSWER) {
                    val builder = StringBuilder().append(ooOOooO0.ooooOoO0(byteArrayOf(), 78))
                        .append(PopState.popType.value)
                    val event = EventTracker.appendSuffix(byteArrayOf(), 117, builder)
                    BuilderStringDecoder.log(
                        ooOOooO0.ooooOoO0(byteArrayOf(), 53),
                        StringCodec.decode(byteArrayOf(), 65),
                        event
                    )
                } else {
                    AnalyticsDispatcher.logInfo(
                        StringCodec.decode(byteArrayOf(), 103)
                                + PopState.popType.value
                                + StringCodec.decode(byteArrayOf(), 8)
                    )
                }
            }
            // The result is delivered before the dismiss so the observer receives it while the
            // fragment is still attached.
            deliverResult(-1)
            dismissAllowingStateLoss()
        }
        val laseBottomTag = ooOOooO0.ooooOoO0(byteArrayOf(), 185)
        // The bottom ad is placed in bottomAdViewCl, and only a successful show is tracked. Every
        // other status is ignored here.
        AdSplashHelper.showInGroup(
            routeId = laseBottomTag,
            group = binding.bottomAdViewCl,
            slot = this,
            viewCreator = ThumbLayoutHolder()
        ) { adStatus ->
            if (adStatus == AdStatus.SHOW_SUCCESS) {
                if (PopState.popType != PopType.EMPTY) {
                    if (PopState.popType == PopType.ANSWER) {
                        val builder = StringBuilder().append(ooOOooO0.ooooOoO0(byteArrayOf(), 251))
                            .append(PopState.popType.value)
                        val event = EventTracker.appendSuffix(byteArrayOf(), 159, builder)
                        BuilderStringDecoder.log(
                            StringCodec.decode(byteArrayOf(), 114),
                            ooOOooO0.ooooOoO0(byteArrayOf(), 25),
                            event
                        )
                    } else {
                        AnalyticsDispatcher.logInfo(
                            ooOOooO0.ooooOoO0(byteArrayOf(), 173)
                                    + PopState.popType.value
                                    + ooOOooO0.ooooOoO0(byteArrayOf(), 24)
                        )
                    }
                }
            }
        }
        binding.closeCl.setOnClickListener {
            // A forced dialog closes at once with the same -1 result as the effect layout and
            // shows no full ad.
            if (forced) {
                deliverResult(-1)
                dismissAllowingStateLoss()
            } else {
                if (PopState.popType != PopType.EMPTY) {
                    if (PopState.popType == PopType.ANSWER) {
                        val builder = StringBuilder().append(StringCodec.decode(byteArrayOf(), 135))
                            .append(PopState.popType.value)
                        val event = EventTracker.appendSuffix(byteArrayOf(), 13, builder)
                        BuilderStringDecoder.log(
                            StringCodec.decode(byteArrayOf(), 246),
                            ooOOooO0.ooooOoO0(byteArrayOf(), 229),
                            event
                        )
                    } else {
                        AnalyticsDispatcher.logInfo(
                            ooOOooO0.ooooOoO0(byteArrayOf(), 106)
                                    + PopState.popType.value
                                    + ooOOooO0.ooooOoO0(byteArrayOf(), 241)
                        )
                    }
                }
                // An unforced close shows a full ad through the child fragment manager, and this
                // listener does not dismiss the dialog itself.
                AdSplashHelper.showAd(
                    routeId = ooOOooO0.ooooOoO0(byteArrayOf(), 187),
                    activity = childFragmentManager
                ) { status ->
                    when (status) {
                        AdStatus.SHOW_SUCCESS -> {
                            if (PopState.popType != PopType.EMPTY) {
                                if (PopState.popType == PopType.ANSWER) {
                                    val builder = StringBuilder().append(StringCodec.decode(byteArrayOf(), 232))
                                        .append(PopState.popType.value)
                                    val event = EventTracker.appendSuffix(byteArrayOf(), 223, builder)
                                    BuilderStringDecoder.log(
                                        StringCodec.decode(byteArrayOf(), 216),
                                        ooOOooO0.ooooOoO0(byteArrayOf(), 118),
                                        event
                                    )
                                } else {
                                    AnalyticsDispatcher.logInfo(
                                        ooOOooO0.ooooOoO0(byteArrayOf(), 53)
                                                + PopState.popType.value
                                                + StringCodec.decode(byteArrayOf(), 166)
                                    )
                                }
                            }
                        }
                        // Only records that the ad ended. No result is delivered and the dialog is
                        // not dismissed in this branch.
                        AdStatus.DISMISS -> {
                            adFinished = true
                        }
                        AdStatus.LOAD_FINISH -> {
                            // The retry task is handed the fragment together with the resolved
                            // gold level, amount and bubble type, so a retry works from the same
                            // values as this dialog.
                            adLoader.retry(AdLoadTask(this@PopDialogFragment, goldLevel, gold, bubbleType))
                        }
                        AdStatus.LOAD_SUCCESS -> {
                            Log.i(StringCodec.decode(byteArrayOf(), 212), ooOOooO0.ooooOoO0(byteArrayOf(), 8))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Created along with the fragment itself, so it already exists before any close click can call
     * retry.
     */
    private val adLoader = AdRetryHelper(this)

    override fun onViewDestroyed() {
    }

    /**
     * The effect is stopped before super.onDestroyView so the binding's views are still in place
     * when stopEffect runs.
     */
    override fun onDestroyView() {

        // 结束特效
        binding.lavaLayout.stopEffect()

        super.onDestroyView()
    }

    companion object {
        // Runs once when the class is loaded; the results are not kept.
        init {
            ooOOooO0.ooooOoO0(byteArrayOf(), 58)
            StringCodec.decode(byteArrayOf(), 166)
            StringCodec.decode(byteArrayOf(), 25)
            ooOOooO0.ooooOoO0(byteArrayOf(), 25)
            ooOOooO0.ooooOoO0(byteArrayOf(), 185)
        }

        /**
         * Arguments are set on a fresh instance before it is shown, and onActivityCreated later
         * reads them from the same bundle.
         */
        fun newInstance(
            gold: Int,
            goldType: String,
            bubbleType: String,
            showPopMask: Int,
        ): PopDialogFragment {

            val bundle = Bundle().apply {
                putInt(StringCodec.decode(byteArrayOf(), 198), gold)
                putInt(StringCodec.decode(byteArrayOf(), 49), showPopMask)
                putString(StringCodec.decode(byteArrayOf(), 137), goldType)
                putString(ooOOooO0.ooooOoO0(byteArrayOf(), 230), bubbleType)
            }

            return PopDialogFragment().apply {
                arguments = bundle
            }
        }
    }

}
