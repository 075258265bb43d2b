/*
 * Shows a dialog that the user cannot cancel, with a title, agreement text containing links, an
 * accept button, a reject button and a short vertical list of entries. Accepting logs an event,
 * sets the positive result code, stores the current time in two stores, starts ad setup and closes
 * the dialog. Rejecting only logs, sets the negative code and closes the dialog. The view model
 * comes from the host activity, so its text values are shared with that activity. createBinding
 * must run before onActivityCreated, because the second reads the binding the first assigns.
 */
package app.ads.model

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.store3.CacheStore
import app.ads.databinding.ItemBinding
import app.ads.databinding.WelcomeBinding
import app.analytics.AnalyticsDispatcher
import app.core.base.framework.common.adapter.BindingViewHolder
import app.core.base.framework.common.adapter.ItemAdapter
import app.base.di.holder.AppComponentHolder as ApplicationHolder
import app.core.base.framework.common.util.ScreenUtils
import app.core.base.common.dialog.BaseDialogFragment
import com.core.lib.base.storage.prefs.Prefs as AppLog
import app.ads.config.helper.ConfigHelper as AdInit
import app.tracking.AppInfo
import app.util.crypt.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import kotlin.math.roundToInt
import lib.text.TextDecoder

class WelcomeDialogFragment : BaseDialogFragment() {

    companion object

    /**
     * Lazy, because requireActivity throws until the fragment is attached; the first read happens
     * in onActivityCreated, when the activity is available.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(PrivacyViewModel::class.java)
    }
    /**
     * Assigned only in createBinding; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WelcomeBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeBinding.inflate(inflater, container, false)
        binding.btnNext.setOnClickListener {
            AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 234))
            setResultCode(DialogInterface.BUTTON_POSITIVE)
            // The same timestamp goes to both the cache store and the preferences, so the two
            // stored values are equal.
            val current = System.currentTimeMillis()
            CacheStore.getInstance().putLongA(current)
            AppLog.putLong(StringDecoder.decode(byteArrayOf(), 90), current)
            AdInit.initAds()
            // Allowing state loss avoids an exception when the click lands after the activity has
            // saved its state.
            dismissAllowingStateLoss()
        }
        // Unlike accept, nothing is stored and ad setup is not called.
        binding.btnReject.setOnClickListener {
            AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 149))
            setResultCode(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 126))
        // Set before the text values below so the layout's expressions observe them as they
        // change.
        binding.viewModel = viewModelLazy.value

        viewModelLazy.value.run {
            titleText.value = TextDecoder.decode(byteArrayOf(), 217) + AppInfo.label
            val text = formatLinks(ApplicationHolder.getString(R.string.psd))
            agreementText.value = text

            // Without this movement method, links in the agreement text are shown but taps on them
            // do nothing.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        }

        // One list entry per key; unknown keys get an empty entry
        val keys = arrayOf(StringDecoder.decode(byteArrayOf(), 248), TextDecoder.decode(byteArrayOf(), 206))
        val items = ArrayList<AdSlot>(2)
        // The loop bound matches the two keys, so the list always holds exactly two entries.
        for (i in 0 until 2) {
            val key = keys[i]
            val ctx = ApplicationHolder.baseAppComponent.application()
            val item = when (key) {
                StringDecoder.decode(byteArrayOf(), 248) ->
                    AdSlot(R.mipmap.l08, ctx.getString(R.string.egf), ctx.getString(R.string.rap), key)
                TextDecoder.decode(byteArrayOf(), 206) ->
                    AdSlot(R.mipmap.hoy, ctx.getString(R.string.zm1), ctx.getString(R.string.fq6), key)
                TextDecoder.decode(byteArrayOf(), 252) ->
                    AdSlot(R.mipmap.s78, ctx.getString(R.string.rob), ctx.getString(R.string.fnx), key)
                else -> AdSlot(0, "", "", key)
            }
            items.add(item)
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = WelcomeAdapter(requireContext(), items.toMutableList())
        }
    }

    /**
     * Eighty percent of the screen width, rounded; for example, 1080 px gives 864 px.
     */
    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the dialog do not close it, so it closes only through one
        // of the two buttons.
        isCancelable = false
    }

    override fun onResultCleared() {
    }

    class WelcomeAdapter(context: Context, items: MutableList<AdSlot>) :
        ItemAdapter<ItemViewHolder, AdSlot>(context, items) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(ItemBinding.inflate(inflater, parent, false))
        }

        /**
         * A null item returns early, which leaves the row's previous contents on screen.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemViewHolder).bind(getItem(position) ?: return)
        }
    }


    class ItemViewHolder(binding: ItemBinding) : BindingViewHolder(binding) {
        /**
         * Any item that is not an AdSlot fails the cast with a ClassCastException.
         */
        override fun bindItem(item: Any?, position: Int) {
            bind(item as AdSlot)
        }

        fun bind(item: AdSlot) {
            (containerView as ItemBinding).item = item
            (containerView as ItemBinding).executePendingBindings()
        }
    }
}
