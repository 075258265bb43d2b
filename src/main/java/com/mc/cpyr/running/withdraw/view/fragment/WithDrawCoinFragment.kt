/*
 * Shows withdrawal amount options in a three-column grid and runs WeChat-authorised withdrawals.
 * onActivityCreated loads the option list from GoldTaskManager, observes the shared coin count,
 * passes the fragment to its click listeners and shows an ad. After a successful login,
 * loginCallback either requests a transfer for the selected option or, when withdrawPending is
 * set, calls doWithDraw. doWithDraw uses the shared withdrawRunning flag so that only one
 * withdrawal starts at a time, then watches the task's LiveData result.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import app.analytics.AnalyticsDispatcher
import app.base.ui.view.fragment.ad.BaseAdFragment
import app.ui.util.ToastUtils
import app.running.module.common.widget.Decoration as SpaceItemDecoration
import common.creator.view.DefaultAdViewCreator as AdOptions
import ad.splash.AdSplashHelper
import app.biz.core.module.withdraw.list.adapter.AmountItemAdapter
import app.biz.core.module.withdraw.list.model.RecordItem
import app.coin.withdraw.ui.AdExposureCallback
import app.coin.withdraw.ui.WithdrawAdButtonListener
import app.coin.withdraw.ui.WithdrawClickListener
import app.coin.withdraw.ui.WithdrawCoinItemClickListener
import app.coin.withdraw.ui.WithdrawCoinListener
import app.coin.withdraw.ui.WithdrawRuleClickListener
import app.coin.withdraw.ui.WithdrawResultObserver
import app.coin.withdraw.ui.CoinCountObserver
import app.coin.withdraw.ui.CoinListObserver
import app.coin.withdraw.ui.DetailObserver
import app.appconfig.fetch.GoldTaskManager
import app.common.core.coin.data.manager.WithdrawTask
import app.common.core.coin.data.request.WithdrawRequester
import app.wechat.auth.model.WechatUserInfo
import app.config2.ApiResponse2
import app.guard.text.codec.impl.StringDecoder
import app.running.withdraw.databinding.ZdFragmentWithdrawCoinBinding
import kotlinx.coroutines.launch
import oo00oooO.oOOO0OO0.ooOOooO0
import java.lang.ref.WeakReference

@Route(path = "/withdraw/coin/main")
class WithDrawCoinFragment : BaseAdFragment<ZdFragmentWithdrawCoinBinding>() {

    /**
     * Picks the branch taken after a successful login: true leads to doWithDraw, false to a
     * transfer request for the selected option; it is cleared on a failed login and just before
     * doWithDraw.
     */
    var withdrawPending = false

    val loginCallback = object : WXManager.LoginCallback {
        override fun onResult(code: Int, result: WechatUserInfo?) {
            // Any code other than 200 counts as a failure: a toast is shown and the pending flag
            // is cleared, so the next login takes the transfer path.
            if (code != 200) {
                ToastUtils.showAlertToast(StringDecoder.decode(byteArrayOf(), 189))
                withdrawPending = false
                return
            }

            // A null result or a null access token ends the callback silently and leaves
            // withdrawPending as it was.
            val token = result?.accessToken ?: return

            // 非待提现状态：按选中的档位发起请求
            if (!withdrawPending) {
                // Takes the first item whose selected is true; with no selection, or no detail id,
                // nothing is requested.
                val item = this@WithDrawCoinFragment.coinList.find { coinItem -> coinItem.selected }
                val key = item?.detail?.id ?: return

                // requestTransfer can return null, and then no observer is attached; otherwise
                // DetailObserver receives the response for the view's lifecycle.
                GoldTaskManager.instance.requestTransfer(requireContext(), key, token)?.observe(viewLifecycleOwner, DetailObserver(this@WithDrawCoinFragment))
                return
            }

            // Cleared before the call so that a later login does not repeat the withdrawal.
            withdrawPending = false

            doWithDraw(token)
        }
    }

    val coinAdapter = AmountItemAdapter()

    /**
     * Lazy so that requireContext and requireActivity run on first use, which must come after the
     * fragment is attached.
     */
    val wxManager by lazy {
        WXManager(requireContext(), requireActivity())
    }

    /**
     * Amount options; loginCallback reads the selected flag of each item from this list.
     */
    var coinList = mutableListOf<RecordItem>()


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ZdFragmentWithdrawCoinBinding {
        return ZdFragmentWithdrawCoinBinding.inflate(inflater, container, false)
    }

    fun reportEvent(eventId: String, value: String) {
        // Sends the event with a map holding a single entry, whose key is decoded here and whose
        // value is the given value.
        AnalyticsDispatcher.dispatchEvent(eventId, mapOf(StringDecoder.decode(byteArrayOf(), 163) to value))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 36))

        viewDataBinding.content.recyclerView.adapter = coinAdapter

        viewDataBinding.content.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)

        viewDataBinding.content.recyclerView.addItemDecoration(SpaceItemDecoration(o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0.o0O0oo0(requireContext(), 13)))

        coinAdapter.onItemClickListener = WithdrawCoinItemClickListener(this)

        // A null result means no list observer; otherwise it is observed with the fragment itself
        // as owner, not viewLifecycleOwner as the coin count below is.
        var any = GoldTaskManager.instance.requestSummary(requireContext())
        if (any != null) {
            any.observe(this, CoinListObserver(
                this
            ))
        }

        GoldTaskManager.coinCount.observe(viewLifecycleOwner, CoinCountObserver(this))

        viewDataBinding.content.withdrawBtn.setOnClickListener(WithdrawClickListener(this))

        viewDataBinding.content.adButton.setOnClickListener(WithdrawAdButtonListener(this))

        viewDataBinding.content.view2.setOnClickListener(WithdrawRuleClickListener(this))


        viewDataBinding.content.progressItemView.setListener(WithdrawCoinListener(this))

        AdSplashHelper.showInGroup(
            ooOOooO0.ooooOoO0(byteArrayOf(), 169),
            viewDataBinding.content.adverLoayout, requireActivity(), AdOptions(), AdExposureCallback
        )
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun doWithDraw(accessToken: String) {
        val manager = GoldTaskManager.instance
        val context = requireContext()
        val withdrawRunning = GoldTaskManager.withdrawRunning
        var withdrawResult: MutableLiveData<ApiResponse2>? = null
        // The flag lives in GoldTaskManager and is shared by every caller; when it is set, a
        // notice is posted and withdrawResult stays null.
        if (withdrawRunning.get()) {
            // 已有提现请求在进行中
            manager.notifier.post(StringDecoder.decode(byteArrayOf(), 148))
        } else {
            // The WeakReference is read at once, so weakContext is the same strong context.
            val weakContext = WeakReference(context).get()
            manager.prepare(weakContext)
            val scopeOwner = manager.getScopeOwner(weakContext)
            val resultHolder = manager.getResultHolder(weakContext)
            // Marks a withdrawal as running before launch, so later calls take the notice branch
            // above.
            withdrawRunning.compareAndSet(false, true)
            val requester = WithdrawRequester()
            // A new LiveData for each request, passed to WithdrawTask to carry its result.
            withdrawResult = MutableLiveData()
            requester.createScope(scopeOwner, StringDecoder.decode(byteArrayOf(), 96))
                .launch(block = WithdrawTask(resultHolder, accessToken, withdrawResult, requester))
        }
        // The null-safe call attaches WithdrawResultObserver only when a task was launched.
        withdrawResult?.observe(
            this,
            WithdrawResultObserver(
                this
            )
        )
    }

}
