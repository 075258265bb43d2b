/*
 * Runs a phrase screen: loadData sets up two four-column grids, wires the toolbar and claim
 * button, observes the coin balance and five view-model LiveData streams, then shows a grouped ad
 * in adContainer. The view model is scoped to the activity, so its state outlives this fragment's
 * view. ItemClickHandler handles item taps: it needs AdState.isReady, clears the ad view, then
 * uses isLoaded as a one-shot guard before writing the tapped label into a group slot and
 * launching awardPhrase. The claim button runs AddItemCoroutine and shows a gold award dialog once
 * clickCount is zero or below.
 */
package com.mc.cpyr.module_phrase.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import ad.splash.AdSplashHelper
import app.overlay.LottieOverlay
import app.overlay.SourceConfig
import app.game.core.common.coroutine.launch
import app.game.core.common.state.AdState
import app.appconfig.fetch.GoldTaskManager
import app.ui2.BindingFragment
import app.layout.model.Label
import app.phrase.observers.AddItemCoroutine
import app.phrase.observers.awardPhrase
import app.game.core.phrase.databinding.PhraseViews
import app.game.core.phrase.ui.GroupObserver
import app.phrase.observers.ItemChangeObserver
import app.phrase.observers.MilestoneObserver
import app.phrase.observers.PhraseCounterObserver
import app.phrase.observers.PhraseTipObserver
import app.phrase.observers.PhraseViewModel
import app.phrase.observers.PhraseViewModelFactory
import app.game.core.phrase.ui.ToolbarListener
import app.phrase.observers.WalletBalanceObserver
import app.ui.list.adapter.ImageTextAdapter
import app.ui.list.adapter.ItemClickAdapter
import app.log.core.util.event.AppLog
import app.analytics.AppProxy
import app.text.codec.core.impl.TextDecoder
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import strings.codec.StringDecoder
import java.util.Objects

@Route(path = "/phrase/new")
class PhraseFragment : BindingFragment<PhraseViews>(), View.OnClickListener {

    /**
     * Comes from the activity's ViewModelProvider, so every fragment under the same activity
     * shares one PhraseViewModel and its LiveData.
     */
    val viewModel by
    lazy { ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java) }

    val overlay: LottieOverlay by lazy { LottieOverlay() }
    var adapter: ImageTextAdapter? = null
    var adView: View? = null
    var itemClickAdapter: ItemClickAdapter? = null
    /**
     * Starts at Int.MAX_VALUE, so claim taps do nothing until something lowers it to zero or
     * below; onClick unwraps it with !!, so a null value makes a claim tap throw.
     */
    var clickCount: Int? = Int.MAX_VALUE

    var adLoaderConfig: Job? = null

    companion object {
        const val FLAG = 0

        init {
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }

    override fun getLayoutId(): Int = R.layout.fjg


    override fun onUnbind() {}

    /**
     * Detaches adView from its parent ViewGroup and drops the reference; a later call with a null
     * adView only resets the field.
     */
    fun removeAdView() {
        // creates the overlay on first use
        Objects.requireNonNull(overlay)
        val view = adView
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        adView = null
    }

    /**
     * Looks up the holder at the matching item's layout position; returns null when nothing
     * matches, itemClickAdapter is unset, or that row is not laid out as an ItemHolder.
     */
    fun findItemView(): View? {
        val item = viewModel.findMatchingItem()
        if (item != null && itemClickAdapter != null) {
            val holder = requireBinding().itemList.findViewHolderForLayoutPosition(item.index)
            if (holder is ItemClickAdapter.ItemHolder) {
                return holder.image
            }
        }
        return null
    }

    override fun loadData() {

        SourceConfig.setModel(Model.PHRASE)

        AppLog.logInfo(TextDecoder.decode(byteArrayOf(), 164))
        requireBinding().phraseList.layoutManager = GridLayoutManager(requireContext(), 4)
        requireBinding().itemList.layoutManager = GridLayoutManager(requireContext(), 4)

        AppProxy.prepare()

        requireBinding().toolbar.setToolbarListener(ToolbarListener(this))
        requireBinding().claimButton.setOnClickListener(this)

        // Observed with the fragment as owner rather than viewLifecycleOwner, so this observer
        // stays attached until the fragment itself is destroyed.
        GoldTaskManager.coinCount.observe(this, WalletBalanceObserver(this))

        // These five observers follow the view lifecycle and are removed when the view is
        // destroyed.
        viewModel.groupData.observe(viewLifecycleOwner, GroupObserver(this))
        viewModel.itemData.observe(viewLifecycleOwner, PhraseCounterObserver(this))
        viewModel.detailData.observe(viewLifecycleOwner, ItemChangeObserver(this))
        viewModel.statusData.observe(viewLifecycleOwner, PhraseTipObserver(this))
        viewModel.clickCount.observe(viewLifecycleOwner, MilestoneObserver(this))

        // The callback only logs, and only when the status ordinal is 3.
        AdSplashHelper
            .showInGroup(
                StringDecoder.decode(byteArrayOf(), 248), requireBinding().adContainer, this,
            ) { status: AdStatus ->
                if (status.ordinal == 3) {
                    AppLog.logInfo(StringDecoder.decode(byteArrayOf(), 178))
                }
            }

    }


    inner class ItemClickHandler : ItemClickAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int, item: Label?) {
            // A tap before the ad state is ready only shows a toast and changes nothing else.
            if (!AdState.isReady) {
                val ctx = requireContext()
                val msg = getString(R.string.sfb)
                Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
                return
            }
            removeAdView()
            if (item == null) {
                return
            }
            val model = viewModel
            val activity = requireActivity()
            // After the first accepted tap, later taps do nothing until isLoaded is reset; here it
            // is reset only when groupData has no value.
            if (!model.isLoaded) {
                model.isLoaded = true
                model.isActive = true
                val group = model.groupData.value
                if (group == null) {
                    model.showToast(StringDecoder.decode(byteArrayOf(), 84))
                    model.isLoaded = false
                } else {
                    // the grid has four columns
                    val slot = group.items[group.end * 4 + group.start]
                    slot.label = item.text
                    // Setting detailData notifies ItemChangeObserver before the award coroutine is
                    // launched.
                    model.detailData.value = slot
                    model.launch { awardPhrase(model, slot, item, activity) }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == requireBinding().claimButton) {
            if (clickCount!! <= 0) {
                val model = viewModel
                val activity = requireActivity()
                val progress = model.itemData.value
                if (progress != null) {
                    // AddItemCoroutine receives this same progress object, so it sees depth
                    // already at zero.
                    progress.snapshot.depth = 0
                    model.launch { AddItemCoroutine(model, progress).run() }
                    model.isActive = false
                    val dialog = model.lazyNavigator.value
                    val gold = GoldTaskManager.findGold(GoldType.ANSWER)
                    // With no ANSWER gold entry, the dialog shows an amount of 0.0.
                    val amount = gold?.amount() ?: 0.0f
                    dialog.awardType = GameAwardType.GOLD
                    dialog.show(amount, activity)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending ad-loading job before the ad view is detached.
        adLoaderConfig?.cancel()
        removeAdView()
    }


    override fun onResume() {
        super.onResume()
    }
}
