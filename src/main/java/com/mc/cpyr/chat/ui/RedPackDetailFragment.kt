/*
 * Shows a full-screen dialog with the details of one red packet message and a list of related
 * records. createBinding reads the pack and award objects passed through RouterHolder and fills
 * the header views. When award info is present it loads the records at once; otherwise it asks the
 * shared view model for an award and starts a countdown. Observers on three LiveData streams and
 * click listeners on the close, share and percent views hand control back to this fragment.
 * reportAndFinish optionally logs an event, sets the stored result if there is one, and then
 * dismisses.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.kit.dialog.ConsoleFragment
import app.router.holder.RouterHolder
import app.core.common.util.device.display.ScreenSize
import app.session.store.SessionStore
import app.chat.redpack.ui.databinding.Checks
import app.account.model.AwardInfo
import app.message.ui.MessageItemViewModel
import app.message.ui.toDetailItem
import app.chat.redpack.ui.vm.RedPackDetailViewModel
import app.chat.redpack.ui.vm.RedPackViewModelFactory
import app.chat.redpack.ui.widget.MessageItemBinder
import app.chat.home.observer.RedPackClickListener
import app.chat.home.observer.RedPackDetailClickListener
import app.chat.home.observer.RedPackDetailObserver
import app.chat.home.observer.RedPackShareClickListener
import app.chat.home.observer.RedPackUpdateObserver
import app.chat.home.observer.RedPackVisibilityObserver
import app.common.kit.ext.loadImage
import app.common.kit.ext.navigateBack
import app.guard.text.codec.impl.TextDecoder
import app.report.crash.DateUtil
import app.scaffold.widget.award.AwardState
import app.analytics.AnalyticsDispatcher
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.data.MsgType
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import support.strings.StringDecoder

/**
 * reportEnabled decides whether reportAndFinish logs an analytics event; with the default argument
 * it is false, so nothing is reported.
 */
@Route(path = "/chat/fragment/chatAward")
class RedPackDetailFragment(private var reportEnabled: Boolean =
    false) : ConsoleFragment<Pair<Int, Int>>() {
    /**
     * Null unless assigned from outside this class; while it is null, reportAndFinish dismisses
     * without calling setResult.
     */
    internal var result: Pair<Int, Int>? = null
    /**
     * Both fields are filled from RouterHolder in createBinding; whether awardInfo is null decides
     * which setup branch runs.
     */
    internal var packInfo: MessageItemViewModel? = null
    private var awardInfo: AwardInfo? = null
    /**
     * Keeps 88.88 unless the no-award branch replaces it with a random value in [82.0, 96.99).
     */
    internal var percent = 88.88f
    internal var rootView: View? = null
    private val timePattern =
        StringDecoder.decode(byteArrayOf(), 147)

    internal val awardState by lazy {
        AwardState(StringDecoder.decode(byteArrayOf(), 113),
            StringDecoder.decode(byteArrayOf(),
                124))
    }
    /**
     * Scoped to the activity rather than this dialog, so its LiveData values outlive this view;
     * that is why onDestroyView clears detailLiveData.
     */
    internal val viewModel by lazy {
        ViewModelProvider(requireActivity(), RedPackViewModelFactory()).get(RedPackDetailViewModel::class.java)
    }
    internal lateinit var binding: Checks
    /**
     * Only MessageItemViewModel is registered, so every item handed to the adapter must be of that
     * type.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(MessageItemViewModel::class.java, MessageItemBinder(R.layout.et2))
        }
    }

    override fun bindingBtnInterface(): ReactiveFragmentResultObserver<Pair<Int, Int>> {
        return object : ReactiveFragmentResultObserver<Pair<Int, Int>>() {
            /**
             * Used when no other result is supplied; the pair is (0, 0).
             */
            override fun createDefaultResult(): Pair<Int, Int> {
                return Pair(0, 0)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // binding must be assigned first, because every listener, observer and view update below
        // reads it.
        binding = DataBindingUtil.inflate(inflater, (R.layout.wht), parent, false)
        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 164))
        binding.closeButton.setOnClickListener(RedPackDetailClickListener(this))
        binding.shareButton.setOnClickListener(RedPackShareClickListener(this))
        binding.percentText.setOnClickListener(RedPackClickListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val routerHolder = RouterHolder.instance
        // as? turns a missing or wrongly typed entry into null instead of throwing.
        packInfo = routerHolder.get(TextDecoder.decode(byteArrayOf(), 116)) as? MessageItemViewModel
        awardInfo = routerHolder.get(TextDecoder.decode(byteArrayOf(), 106)) as? AwardInfo
        viewModel.updateLiveData.observe(this, RedPackUpdateObserver(this))
        viewModel.detailLiveData.observe(this, RedPackDetailObserver<Any>(this))
        viewModel.visibilityLiveData.observe(this, RedPackVisibilityObserver(this))
        packInfo?.let {
            binding.avatarImage.loadImage(it.imageUrl, true,
                placeHolder = it.typeIcon)
            binding.titleText.text =
                it.title + StringDecoder.decode(byteArrayOf(), 161)
        }

        awardInfo?.let {
            binding.countText.text =
                getString(R.string.c1_, it.redTicket.toString(), it.exchange)
        }

        // With award info, records are listed straight from its award text; without it, the run
        // block below requests an award instead.
        awardInfo?.let {
            loadRecords(it.award)
        } ?: kotlin.run {
            // return@run leaves only the run block, so createBinding still returns binding after
            // navigateBack.
            packInfo ?: return@run navigateBack(
                this@RedPackDetailFragment,
                TextDecoder.decode(byteArrayOf(), 118))
            // packInfo is non-null here, because the line above leaves the block when it is null.
            val type = packInfo!!.type
            // Only these two message types request an award, each with its own scene name; any
            // other type skips the request, but the countdown still starts.
            if (type == MsgType.NEW_PACKET.type) {
                viewModel.requestAward(TextDecoder.decode(byteArrayOf(), 61),
                    AwardScene.newredpack.name)
            } else if (type == MsgType.RED_PACKET.type) {
                viewModel.requestAward(TextDecoder.decode(byteArrayOf(), 180),
                    AwardScene.common.name)
            }
            viewModel.startCountdown()

            // nextDouble includes 82.0 and excludes 96.99; the value goes through Html.fromHtml,
            // so the string resource may contain markup.
            percent = Random.nextDouble(82.0, 96.99).toFloat()
            binding.percentText.text = Html.fromHtml(
                getString(
                    R.string.qca,
                    percent,
                    StringDecoder.decode(byteArrayOf(), 145)
                )
            )
        }

        return binding
    }

    override fun createContentView(): Int {
        return ScreenSize.screenHeight
    }

    override fun configureWindow(window: Window) {
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window.setLayout(-1, -1)
        window.statusBarColor = Color.TRANSPARENT
        val decor = window.decorView
        // Together with the transparent status bar, these flags let the content draw behind the
        // status bar.
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // layoutInDisplayCutoutMode exists only from API 28; SHORT_EDGES lets the window extend
        // into a cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }

    /**
     * Fetches 5 to 9 messages (nextInt excludes 10) on the IO dispatcher; the empty catch swallows
     * flow errors, so the list just stays unchanged. The current user's row comes first and shows
     * records at the current time. Each fetched message steps back 10 to 299 seconds, so with now
     * = T the first one lands between T-10s and T-299s and the next one earlier still.
     */
    internal fun loadRecords(records: String) {
        lifecycleScope.launch(block = {
            viewModel.repository.messageFlow(Random.nextInt(5,
                10)).catch {}.flowOn(Dispatchers.IO).collect {
                if (it.isSuccess()) {
                    if (it.data?.isNotEmpty() == true) {
                        var ts = System.currentTimeMillis()
                        val messageList = mutableListOf<MessageItemViewModel>()
                        // With no stored session, no user row is added and only the fetched
                        // messages are listed.
                        SessionStore.loadSession()?.let { userEntity ->
                            messageList.add(MessageItemViewModel(userEntity.head,
                                if (userEntity.nickName.isNullOrBlank()) TextDecoder.decode(byteArrayOf(), 254) else userEntity.nickName!!).apply {
                                draftText = ObservableField(records)
                                timeText = (
                                    DateUtil.formatTimestamp(ts, timePattern))
                            })
                        }
                        it.data?.forEach { chatMessage ->
                            ts -= (Random.nextInt(10, 300)) * 1000L
                            chatMessage.toDetailItem().apply {
                                // Each fetched item shows a random number from 200 to 499.
                                draftText.set(Random.nextInt(200, 500).toString())
                                timeText = (
                                    DateUtil.formatTimestamp(ts,
                                        timePattern))
                            }.also {
                                messageList.add(it)
                            }
                        }
                        // Replaces the whole list, and notifyDataSetChanged redraws every row.
                        adapter.items = messageList
                        adapter.notifyDataSetChanged()
                    }
                } else it.onFailure()
            }
        })
    }

    override fun onDataReady() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme supplies the full-screen look.
        setStyle(0, R.style.DialogFullScreen)
    }

    /**
     * Reports only when reportEnabled is true, and always dismisses; dismissAllowingStateLoss
     * avoids an exception when state has already been saved.
     */
    private fun reportAndFinishInternal(records: String) {
        if (reportEnabled) {
            AnalyticsDispatcher.logEvent(StringDecoder.decode(byteArrayOf(),
                100), hashMapOf(StringDecoder.decode(byteArrayOf(), 205) to records))
        }
        result?.apply {
            setResult(this)
            this@RedPackDetailFragment.dismissAllowingStateLoss()
        } ?: this@RedPackDetailFragment.dismissAllowingStateLoss()
    }

    override fun getDialogStyle(): Int {
        return ScreenSize.screenWidth
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the view model outlives this view, clearing the value stops the next observer
        // from receiving this dialog's stale detail.
        viewModel.detailLiveData.value = null
    }

    companion object {
        /**
         * Gives listeners and observers outside this class a way into the private
         * reportAndFinishInternal.
         */
        fun reportAndFinish(fragment: RedPackDetailFragment, records: String) = fragment.reportAndFinishInternal(records)

        init {
            // Decoded when the class is loaded; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 55)
            StringDecoder.decode(byteArrayOf(), 64)
        }
    }

}
