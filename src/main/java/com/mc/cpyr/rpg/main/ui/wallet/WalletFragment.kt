/*
 * Shows a wallet page with a three-column grid of reward amounts, the current balance and a
 * confirm button that starts a withdrawal. initView wires the listeners and shows the loading
 * state. observeViewModel fills the grid from the shared ConfigHolder's walletData, preselects the
 * first amount and stores the balance and the raw reward list. The confirm handler reads those
 * three fields (selectedItem, balance, items) and then shows a toast, starts the WXManager login
 * flow or runs withdrawBlock on the view model.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.launchSafely
import androidx.lifecycle.lifecycleScope
import app.common.ui.toast.AdStatusChecker
import app.net.http.core.result.state.WalletUiState
import app.rpg.main.common.core.base.RpgBaseFragment
import app.account.model.RedEnvelopeInfo
import app.account.model.RewardInfo
import app.device.util.navigate
import app.rpg.main.ui.wallet.databinding.WalletFragmentBinding
import app.wallet.ui.pay.SelectableItem
import app.wallet.ui.pay.WalletItemClickListener
import app.wallet.ui.pay.WalletPayCallback
import app.wallet.ui.pay.WalletRefreshLambda
import app.ui.recycler.badge.BadgeDelegate
import app.rpg.main.ui.wallet.viewmodel.ConfigHolder
import app.rpg.main.ui.wallet.viewmodel.ConfigHolderFactory
import app.rpg.main.ui.wallet.viewmodel.reloadBlock
import app.rpg.main.ui.wallet.viewmodel.withdrawBlock
import app.analytics.AnalyticsDispatcher
import app.widget.adapter.Checks
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import com.vellafen.baselib.view.state.StateStatus
import kotlinx.coroutines.launch
import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0
import oo00oooO.oOOO0OO0.ooOOooO0

@Route(path = "/rpg/fragment/wallet")
class WalletFragment : RpgBaseFragment<WalletFragmentBinding, ConfigHolder>() {
    /**
     * Because the store is the activity's, requireActivity must succeed, so this is only valid
     * once the fragment is attached; ConfigHolderFactory is used only when the activity has no
     * ConfigHolder yet.
     */
    override fun obtainViewModel(): ConfigHolder {
        // Shared with the hosting activity
        return ViewModelProvider(requireActivity(), ConfigHolderFactory()).get(ConfigHolder::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.wdu
    }

    override fun onLazyLoad() {}

    override fun onPageHidden() {}

    override fun initView() {
        // The page-view event's parameter map is built, sent once and then cleared, so it is not
        // kept after logging.
        val pageParams = ArrayMap<String, String>().apply {
            val keyName = oOoOo0.oOoOo0(byteArrayOf(), 4)
            put(keyName, "")
        }
        AnalyticsDispatcher.logEvent(ooOOooO0.ooooOoO0(byteArrayOf(), 223), pageParams)
        pageParams.clear()

        binding.closeButton.setOnClickListener {
            navigate(requireContext(), ooOOooO0.ooooOoO0(byteArrayOf(), 16))
        }

        binding.titleBar.apply {
            setTitle(oOoOo0.oOoOo0(byteArrayOf(), 146))
            setBack(true) {
                AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 246))
                requireActivity().finish()
            }
        }

        // Three columns here must match the 3 used by TopSpacingDecoration to tell the first row
        // apart.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(TopSpacingDecoration())

        // Checks run in order: an amount must be selected, the balance must cover it, an openid
        // must be present, and a matching unfinished reward must exist. Only then does
        // withdrawBlock run.
        binding.confirmButton.setOnClickListener {
            val selectedReward = selectedItem
            if (selectedReward != null) {
                val rewardKey = ooOOooO0.ooooOoO0(byteArrayOf(), 130)
                val rewardAmount = selectedReward.item.amount

                val clickParams = ArrayMap<String, String>().apply { put(rewardKey, rewardAmount) }
                AnalyticsDispatcher.logEvent(ooOOooO0.ooooOoO0(byteArrayOf(), 142), clickParams)
                clickParams.clear()

                val updatedRewardAmount = selectedItem!!.item.amount
                if (balance < updatedRewardAmount.toDouble()) {
                    AdStatusChecker.showToast(
                        this,
                        oOoOo0.oOoOo0(byteArrayOf(), 43)
                    )
                } else {
                    val accountInfo = viewModel.accountRepository.accountHolder().current()
                    // A null or empty openid sends the user to the login flow instead of
                    // withdrawing.
                    if (accountInfo?.openid != null && accountInfo.openid!!.isNotEmpty()) {
                        // Takes the type of the first reward whose amount string equals the
                        // selected one and is not complete. For example, if the only "1" reward is
                        // complete, no match is found and the result is -1.
                        val rewardType = items?.firstOrNull { reward ->
                            reward.amount == updatedRewardAmount
                                && !reward.isComplete
                        }?.type ?: -0x1

                        // -1 is the "no unfinished reward for this amount" marker from the lookup
                        // above.
                        if (rewardType == -0x1) {
                            AdStatusChecker.showToast(
                                this,
                                oOoOo0.oOoOo0(byteArrayOf(), 210)
                            )
                        } else {
                            // The local copy makes the coroutine and withdrawBlock use the same
                            // ConfigHolder instance.
                            val viewModel = viewModel
                            viewModel.launchSafely {
                                withdrawBlock(viewModel, rewardType, updatedRewardAmount)
                            }
                        }
                    } else {
                        AdStatusChecker.showToast(
                            this,
                            oOoOo0.oOoOo0(byteArrayOf(), 95)
                        )
                        WXManager(requireActivity(), this)
                            .loadLoginInfo(
                                WalletPayCallback(this),
                                true
                            )
                    }
                }
            } else {
                AdStatusChecker.showToast(
                    this,
                    ooOOooO0.ooooOoO0(byteArrayOf(), 175)
                )
            }
        }

        // The layout starts in loading and stays there until walletData reports an error or a
        // success.
        binding.stateLayout.apply {
            // A retry only calls reloadBlock. The state layout changes when the observer below
            // sees the next walletData value.
            setOnRetryListener { stateLayout, view ->
                viewModel.launchSafely { reloadBlock(viewModel) }
            }
        }.showLoading()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // On error, the error state is shown along with a toast of the message. On success, the
        // default state is restored and the grid is rebuilt from the new data.
        viewModel.walletData.observe(this) {
            val walletState = (it as WalletUiState)
            if (walletState.isError()) {
                binding.stateLayout.showError(walletState.errorMessage)
                val errorMessage = walletState.errorMessage
                AdStatusChecker.showToast(this, errorMessage.toString())
            } else if (walletState.isSuccess()) {
                binding.stateLayout.let {
                    val current = it.status
                    // The default state is switched to only when the layout is in some other
                    // state, so repeat successes do not switch it again.
                    if (current != StateStatus.DEFAULT) {
                        it.switchState(it.defaultState, null)
                    }
                }
                val redEnvelopeInfo = walletState.data as RedEnvelopeInfo?
                if (redEnvelopeInfo != null) {
                    // items keeps the raw list so the confirm handler can look up a reward's type
                    // and completion by amount.
                    items = redEnvelopeInfo.amountList
                    adapter.submitList(
                        mutableListOf<Any?>().apply {
                            // amountList must be non-null here. The item at index 0 becomes the
                            // selection, so each refresh resets the choice to the first amount. An
                            // empty list leaves the previous selectedItem untouched.
                            redEnvelopeInfo.amountList!!.forEachIndexed { index, item ->
                                if (index == 0) {
                                    add(SelectableItem(item, true)
                                        .also { selectedItem = it })
                                } else {
                                    add(SelectableItem(item, false))
                                }
                            }
                        }
                    )
                    binding.redTicketText.text = redEnvelopeInfo.redTicket.toString()
                    binding.balanceText.text = "${redEnvelopeInfo.exchange}"
                    // balance is the value the confirm handler compares against the selected
                    // amount.
                    balance = redEnvelopeInfo.exchange
                    adapter.notifyDataSetChanged()
                    // The lambda runs in the fragment's lifecycleScope, so it is cancelled when
                    // the fragment is destroyed.
                    lifecycleScope.launch {
                        WalletRefreshLambda(this@WalletFragment)()
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This is set to the first grid item on each successful load. It is null until then, so the
     * confirm button shows a toast instead of proceeding.
     */
    var selectedItem: SelectableItem? = null
    var balance: Double = 0.0
    var items: List<RewardInfo>? = null

    // Adds top spacing to every grid row after the first
    class TopSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Adapter positions 0–2 fill the first row of the three-column grid. From position 3
            // on, each item gets a top offset of 0x3c - 0x1e = 30 pixels.
            if (parent.getChildAdapterPosition(view) >= 3) {
                outRect.top = 0x3c - 0x1e
            }
        }
    }

    /**
     * The adapter is created on first access, in initView. It renders SelectableItem rows with
     * BadgeDelegate, whose item clicks go to WalletItemClickListener bound to this fragment.
     */
    val adapter: Checks by lazy {
        Checks().apply {
            addItemType(
                SelectableItem::class,
                BadgeDelegate().apply {
                    itemClickListener = WalletItemClickListener(this@WalletFragment)
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
