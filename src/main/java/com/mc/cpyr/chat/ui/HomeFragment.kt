/*
 * Shows the home message list in a RecyclerView, backed by a HomeViewModel taken from the hosting
 * activity, and opens a red-packet dialog for a chosen message item. AppState.messageCount drives
 * a counter text and a looping animation that shows at 3000 or more. When the dialog reports
 * result 1, an AdDialogTask is posted 200 ms later. An EventBus EventMessage marks the first
 * message item as clicked and shows the unlock dialog. Registration on EventBus in initView is
 * paired with unregistration in onDestroyView.
 */
package com.mc.cpyr.chat.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.BindingFragment
import app.base.widget.dialog.UnlockAdDialogFragment
import app.chat.module.home.databinding.BadgeBinding
import app.chat.module.home.event.EventMessage
import app.chat.home.observer.AdDialogCapture
import app.chat.home.observer.AdDialogTask
import app.chat.home.observer.BottomScrollListener
import app.chat.home.observer.HomeItemClickListener
import app.chat.home.observer.HomeListAdapter
import app.chat.home.observer.HomeMessageCollector
import app.chat.module.home.model.EventPayload
import app.message.ui.MessageItemViewModel
import app.chat.module.home.viewmodel.HomeViewModel
import app.chat.module.home.viewmodel.HomeViewModelFactory
import app.chat.module.state.message.store.AppState
import app.ui.statusbar.StatusBarUtils
import app.router.holder.RouterHolder as EventLogger
import app.analytics.AnalyticsDispatcher
import app.tabs.ui.TabHelper
import com.alibaba.android.arouter.launcher.ARouter as RouterHolder
import app.text.codec.core.impl.TextDecoder
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.chat.work.IMWork
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import com.mc.cpyr.rgp.model.utils.ValueAnimManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import support.text.StringDecoder

@Route(path = "/chat/fragment/conversationList")
class HomeFragment : BindingFragment<BadgeBinding, HomeViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    var dimRatio = 0.432f

    /**
     * Built lazily and added as a lifecycle observer in initView, so it follows this fragment's
     * lifecycle from then on.
     */
    val imWork by lazy {
        IMWork()
    }

    val valueAnimManager by lazy {
        ValueAnimManager(this)
    }
    /**
     * Cleared by openFirstItem once the first item's dialog has been requested.
     */
    var pendingOpen = false

    var isLoading = false

    /**
     * Until this is assigned, onResume skips the conversation load and the tab signal, because it
     * checks isInitialized first.
     */
    lateinit var conversationId: String

    /*
    * 打开列表第一条数据的红包弹窗
     */
    fun openFirstItem() {
        // Requires a non-empty list whose first entry is a MessageItemViewModel; it opens that
        // item's dialog at position 0 with auth set to true.
        val item = adapter.data[0] as MessageItemViewModel
        showRedPacketDialog(item, 0, true)
        pendingOpen = false
    }

    /**
     * Built on first access; the click listener receives this fragment.
     */
    val adapter: HomeListAdapter by lazy {
        HomeListAdapter().apply {
            oOOO0o0o(R.id.vlk)
            o0oOoO_2 = HomeItemClickListener(this@HomeFragment)
        }
    }

    /**
     * Logs one analytics event when data is set up, then makes the entry button log a second event
     * and navigate through startEdit.
     */
    override fun initData() {
        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 138))
        binding.entryButton.setOnClickListener {
            AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 94))
            startEdit(requireActivity(), TextDecoder.decode(byteArrayOf(), 98))
        }
    }

    private fun startEdit(activity: FragmentActivity, type: String) {
        // Builds the route and adds the type as a string extra, navigating with the given
        // activity.
        RouterHolder.getInstance().build(StringDecoder.decode(byteArrayOf(), 91))
            .withString(TextDecoder.decode(byteArrayOf(), 0), type).navigation(activity)
    }

    override fun initView() {
        lifecycle.addObserver(imWork)
        EventBus.getDefault().register(this)
    }

    /**
     * The provider is scoped to the activity, so the call at the binding step returns the same
     * instance held in the activity's store.
     */
    override fun createViewModel(): HomeViewModel =
        ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(HomeViewModel::class.java)


    override fun observeViewModel() {
        super.observeViewModel()
        binding.setViewModel(createViewModel())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Loading is flagged before any list data arrives, matching the stateLayout loading view
        // shown at the end of this method.
        getViewModel().loadingState.set(true)
        // 监听底部位置刷新
        binding.recyclerView.addOnScrollListener(
            BottomScrollListener(this)
        )

        // 监听最新的消息数量
        AppState.messageCount.observe(this, Observer<Int?> { count ->
            binding.messageCountText.text = count.toString()
            // Re-checks the animation threshold on every count change, so the animation follows
            // the latest value.
            updateLottieView()
        })
        // Scrolls to the last index, size minus one; for example, 10 items scroll to position 9.
        getViewModel().scrollToBottom.observe(this, Observer<Boolean> { scroll ->
            if (scroll) binding.recyclerView.smoothScrollToPosition(adapter.data.size - 1)
        })

        binding.stateLayout.setOnRetryListener { stateLayout, status ->
            lifecycleScope.launch {
                // Retry starts a new collector in the lifecycle scope, which is cancelled when the
                // fragment's lifecycle is destroyed.
                HomeMessageCollector(this@HomeFragment).invoke(this)
            }
        }
        binding.stateLayout.showLoading()
    }

    // Shows the animation once the message count reaches 3000, hides it otherwise
    private fun updateLottieView() {
        val messageCount = AppState.messageCount
        // A null count counts as below the threshold; for example, 2999 hides the view and 3000
        // shows it.
        if (messageCount.value != null && messageCount.value!! >= 3000) {
            binding.lottieView.visibility = View.VISIBLE
            // Starts only when not already running, so repeated count updates at or above 3000 do
            // not restart it.
            if (!binding.lottieView.isAnimating) {
                binding.lottieView.o00oOo0O()
            }
            return
        }
        binding.lottieView.visibility = View.GONE
        binding.lottieView.oOOoo0Oo()
    }


    fun showRedPacketDialog(awardItem: MessageItemViewModel, position: Int, auth: Boolean) {
        // An item already in the CLICK state returns here, with no analytics event and no dialog.
        if (awardItem.readState.get() == MsgReadState.CLICK.state) {
            return
        }
        // The analytics event depends on whether the item is a NEW_PACKET type or any other type.
        if (awardItem.type == MsgType.NEW_PACKET.type) {
            AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 219))
        } else {
            AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 76))
        }
        val redPacketDialog = OpenRedPacketDialogFragment(auth)
        redPacketDialog.award = awardItem
        // Only result 1 leads to logging and the delayed ad task; any other result does nothing.
        redPacketDialog.resultCallback = { result ->
            if (result == 1) {
                if (awardItem.type == MsgType.NEW_PACKET.type) {
                    AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 196))
                } else {
                    AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 76))
                }
                // Posted on the RecyclerView's handler 200 ms later, carrying the item, its
                // position and the auth flag.
                binding.recyclerView.postDelayed(AdDialogTask(AdDialogCapture(this, awardItem, position, auth)), 200)
            }

        }
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        redPacketDialog.oo00oooO(childFragmentManager, TextDecoder.decode(byteArrayOf(), 158))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openRedPacketEvent(event: EventMessage) {
        // Requires at least one MessageItemViewModel in the list; the loop keeps the index of the
        // first one.
        var position = -1
        // the first message item in the list is the one the event opens
        for ((index, item) in adapter.data.withIndex()) {
            if (item is MessageItemViewModel) {
                position = index
                break
            }
        }
        val awardItem = adapter.data[position] as MessageItemViewModel
        val eventLogger = EventLogger.instance
        // The item and a payload built from the event are stored under two keys before the unlock
        // dialog is shown.
        eventLogger.put(TextDecoder.decode(byteArrayOf(), 63), awardItem)
        eventLogger.put(
            StringDecoder.decode(byteArrayOf(), 16),
            EventPayload(event.packetId, event.amount, event.source)
        )
        UnlockAdDialogFragment.show(requireContext(), TextDecoder.decode(byteArrayOf(), 57))
        getViewModel().openRedPacket(awardItem, true)
        val listAdapter = adapter
        // Marking the item CLICK makes later showRedPacketDialog calls for it return early.
        awardItem.readState.set(MsgReadState.CLICK.state)
        // Only a position inside the current list is written back, and only that row is redrawn.
        if (position < listAdapter.data.size) {
            listAdapter.data[position] = awardItem
            listAdapter.notifyItemChanged(position)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hrb
    }

    override fun onDestroyHook() {

    }


    override fun onResume() {
        super.onResume()
        if (::conversationId.isInitialized) {
            // Each resume reloads the stored conversation and sends the tab-selected signal with
            // the given arguments.
            getViewModel().loadConversation(conversationId)
            TabHelper.sendTabSelected(requireContext(), 900, 0)
        }
        // The light status bar is applied on every resume, whether or not a conversation is set.
        StatusBarUtils.setLightStatusBarM(requireActivity(), true)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering when the view is destroyed stops events from arriving after the binding
        // used by openRedPacketEvent is gone.
        EventBus.getDefault().unregister(this)
    }

}
