/*
 * Builds a debug console screen from a checkbox and a recycler list of labelled rows, where each
 * row computes its text on demand from the online session, config stores, key-value stores and SDK
 * state. onCreateView inflates the binding and must run before onActivityCreated, which attaches
 * the view model, runs syncData on the IO dispatcher and only then starts observing the visibility
 * flag. Each flag change is pushed into the debug marker and both log consoles. buildItems
 * supplies the rows. BaseItem rows first resolve the session and slot config, while TextItem rows
 * compute their text directly, and two of them open detail dialogs on tap.
 */
package app.console.state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppProxy
import app.config.online.OnlineConfig
import app.settings.model.SlotConfig
import app.config.online.SessionManager
import app.console.databinding.ConsoleBinding2
import app.ntp.probe.TimeCache
import app.console.prefs.PrefKeys
import app.support.strings.StringDecoder
import app.sync.SyncStrings
import codec.strings.StringCipher
import java.text.SimpleDateFormat
import java.util.Date
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import app.console.AppSession
import app.analytics.DebugFlags
import app.settings.model.ConfigStore
import app.console.config.ServerClock
import app.console.config.model.ConfigSummary
import app.console.safe.AppSessionHolder
import app.sdk.ConfigSdk
import base.ui.context.findActivity
import com.tencent.mars.xlog.Log
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import proxy.core.log.LogCenter
import store.core.kv.KvStore
import store.core.prefs.PrefStore
import store.keys.StoreKeys
import text.build.StringOps.appendEntry
import text.build.StringOps.appendPair
import text.build.StringOps.builderOf
import text.build.StringOps.builderStarting
import text.build.StringOps.closeWith
import text.build.StringOps.finishPair
import text.build.StringOps.finishWith
import text.build.StringOps.formatVersion
import text.build.StringOps.xorDecodeBool
import text.build.StringOps.xorDecodeInto
import text.codec.TextCodec.decodeText
import text.decode.XorDecoder.xorDecode

class ConsoleFragment : BaseListFragment() {

    companion object

    /**
     * Assigned in onCreateView; reading it earlier, for example from getRecyclerView, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding2
    /**
     * Created lazily on first access, so the ViewModelProvider lookup happens after the fragment
     * is attached rather than at construction.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ConsoleViewModel::class.java)
    }


    /**
     * Returns the binding itself, which is why the binding property must be set here before
     * anything else reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = ConsoleBinding2.inflate(inflater, container, false)

        // The initial checked state comes from SyncStrings.init for PrefKeys.consoleSwitch, with
        // false passed as the fallback.
        binding.checkBox.isChecked = SyncStrings.init(PrefKeys.consoleSwitch, false)
        // The listener is attached only after the initial state is set, so restoring the stored
        // value does not fire a change callback.
        binding.checkBox.setOnCheckedChangeListener(ConsoleToggleListener.instance)
        return binding
    }

    override fun initData() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // lifecycleScope runs on the main dispatcher, so the observe call below happens on the
        // main thread as LiveData requires, while the sync is moved off it.
        lifecycleScope.launch {
            // Waits for syncData to finish before observing, so the first observed value already
            // reflects the synced data.
            withContext(Dispatchers.IO) {
                viewModel.syncData(null)
            }
            // The observer ignores the emitted argument and re-reads visibilityFlag.value,
            // treating null as false, then passes it through xorDecodeBool to get the effective
            // flag.
            viewModel.visibilityFlag.observe(this@ConsoleFragment, Observer { _ ->
                val next = xorDecodeBool(byteArrayOf(), 94, viewModel.visibilityFlag.value ?: false)
                // The marker is written only when the stored debug state differs, which avoids
                // redundant writes on repeated emissions.
                if (DebugFlags.isDebugEnabled() != next) {
                    DebugFlags.writeMarker(next)
                }
                AppProxy.getInstance()
                // The same flag drives both LogCenter and the xlog console output, so the two stay
                // in step.
                LogCenter.getInstance().setConsoleEnabled(next)
                Log.setConsoleLogOpen(next)
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Appends nineteen rows in this fixed order; several nested row classes share names with
     * top-level classes in this package, and inside this class the nested ones are the ones
     * instantiated.
     */
    override suspend fun buildItems(): ArrayList<Item> {
        // The capacity of 2 is only an initial size hint, and the list grows as rows are added.
        val items = ArrayList<Item>(2)
        addItem(items, CountRow())
        addItem(items,ValueRow())
        addItem(items,TimeRow())
        addItem(items, PasswordClickListener())
        addItem(items, DelayConsoleFragment())
        addItem(items, SummaryFormatter())
        addItem(items, BatCfgBuildStateContinuation())
        addItem(items, ConsoleRefreshAction())
        addItem(items, ConsoleViewModelItem())
        addItem(items, ConsoleToggleListener())
        addItem(items, WorkStatusItem())
        addItem(items, DeeplinkStatusItem())
        addItem(items, UnitCountItem())
        addItem(items, LogItem())
        addItem(items, AccountInfo())
        addItem(items, TimeItem())
        addItem(items, StateSummaryItem())
        addItem(items, SdkListItem())
        addItem(items, SdkVersionItem())
        return items
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onItemsLoaded() {
    }


    /**
     * Fixes the config type of BaseItem to SlotConfig for the rows below.
     */
    abstract class BaseRow(label: CharSequence) : BaseItem<SlotConfig>(label)
    class CountRow : BaseRow(StringDecoder.decode(byteArrayOf(), 227)) {

        override suspend fun bindItem(
            session: OnlineConfig,
            config: SlotConfig
        ): CharSequence {
            // Shows AppProxy.isReady() as the literal text true or false.
            return AppProxy.isReady().toString()
        }

    }

    class ValueRow : BaseRow(StringDecoder.decode(byteArrayOf(), 50)) {
        override suspend fun bindItem(
            session: OnlineConfig,
            config: SlotConfig
        ): CharSequence {
            // Appending an empty string turns the network value into a CharSequence.
            return config.getNetwork()+""
        }
    }

    class TimeRow : BaseRow(StringDecoder.decode(byteArrayOf(), 58)) {
        override suspend fun bindItem(
            session: OnlineConfig,
            config: SlotConfig
        ): CharSequence {
            val cachedTime = TimeCache.getCachedTime()
            // Treats the cached value as epoch milliseconds and formats it in the default locale
            // and time zone; a new formatter is built on each call, so no instance is shared
            // between calls.
            return SimpleDateFormat(StringCipher.decode(byteArrayOf(), 45)).format(Date(cachedTime))
        }
    }

    /**
     * resolveValue needs both an online session and its slot config before any subclass code runs,
     * and each missing piece yields its own placeholder text.
     */
    abstract class BaseItem<F>(label: CharSequence) : Row(label) {
        override suspend fun resolveValue(): CharSequence {
            val session = SessionManager.session
                ?: return StringDecoder.decode(byteArrayOf(), 139)
            val config = session.getSlotConfig()
                ?: return StringCipher.decode(byteArrayOf(), 157)
            // The cast is unchecked because F is erased, so a mismatched config type only fails,
            // with ClassCastException, where the subclass uses it.
            return bindItem(session, config as F)
        }

        abstract suspend fun bindItem(
            session: OnlineConfig,
            config: F
        ): CharSequence

    }

    class PasswordClickListener : BaseListFragment.TextItem(decodeText(byteArrayOf(), 117)) {
        override suspend fun getContent(): CharSequence {
            // A missing preference reads as the empty string, so the row then shows the summary, a
            // separator and an empty value before the closing parenthesis.
            val stored = PrefStore.getString(context, xorDecode(byteArrayOf(), 225), "")
            return AppSession.getSummary() + decodeText(byteArrayOf(), 24) + stored + ")"
        }
    }

    class BatCfgBuildStateContinuation : BaseListFragment.TextItem(xorDecode(byteArrayOf(), 47)) {
        override suspend fun getContent(): CharSequence {
            return AppSession.getPromoteText()
        }
    }

    class ConsoleViewModelItem : BaseListFragment.TextItem(decodeText(byteArrayOf(), 185)) {
        override suspend fun getContent(): CharSequence {
            return AppSession.getAppKeyText() + xorDecode(byteArrayOf(), 70) + AppSession.sessionInfo.getDeviceTag() + ")"
        }
    }

    class WorkStatusItem : BaseListFragment.TextItem(decodeText(byteArrayOf(), 211)) {
        override suspend fun getContent(): CharSequence {
            val flagText = AppSession.getFlags().get()
            val stateText = try {
                // get() blocks the calling coroutine's thread until WorkManager answers, and only
                // the first WorkInfo with the tag is shown; when none exist, a fallback text is
                // used.
                WorkManager.getInstance(context).getWorkInfosByTag(SdkConfigUpdateWork.TAG).get()?.firstOrNull()?.state?.toString() ?: decodeText(byteArrayOf(), 156)
            } catch (e: Exception) {
                // Any failure while querying WorkManager, such as interruption or an execution
                // error, is shown as text instead of propagating.
                xorDecode(byteArrayOf(), 199)
            }
            val deviceInfo = AppProxy.getInstance().getDeviceInfo()
            // Three cases are distinguished: no device info, an empty list, or a count, for
            // example 3 items giving the prefix followed by 3].
            val builder = builderOf(
                if (deviceInfo == null) xorDecode(byteArrayOf(), 52)
                else if (deviceInfo.items.isEmpty()) xorDecode(byteArrayOf(), 120)
                else decodeText(byteArrayOf(), 66) + deviceInfo.items.size + "]"
            )
            xorDecodeInto(byteArrayOf(), 138, builder, flagText)
            return builder.append(xorDecode(byteArrayOf(), 224)).append(stateText).append(']').toString()
        }
    }

    class DeeplinkStatusItem : BaseListFragment.TextItem(xorDecode(byteArrayOf(), 189)) {

        /**
         * Despite the name, no date formatting happens: the install-time value is discarded by map
         * and the result is flag followed by timeMs, so -1 yields the flag then -1.
         */
        fun formatTime(timeMs: Long, flag: String): String {
            val formatter = AppSession.getInstallTime().map { flag + timeMs }.get()
            return formatter
        }

        /**
         * All parts are computed up front even when config is null; they are only used in the
         * enabled branch below.
         */
        override suspend fun getContent(): CharSequence {
            val config = ConfigStore.getConfig()
            val adConfig = config?.getAdConfig()
            val primaryUnits = adConfig?.getPrimaryUnits()?.joinToString { it.toString() }
            // Evaluates to null when there is no ad config, and appendPair then receives null for
            // that part.
            val backupSummary = config?.getAdConfig()?.let { ad ->
                val backupUnits = ad.getBackupUnits()?.joinToString { it.toString() }
                val store = KvStore.store()
                val bs = byteArrayOf()
                // in-place XOR chain over the key bytes
                for (i1 in 12 downTo 1) {
                    bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
                }
                bs[0] = (75 xor bs[0].toInt()).toByte()
                // The derived key reads a stored int counter, which is shown beside the configured
                // retry count in the form retried(retryCount).
                val retried = store.getInt(String(bs, Charsets.UTF_8)).get()
                val retryCount = ad.getRetryCount()
                val builder = StringBuilder()
                builder.append(xorDecode(byteArrayOf(), 151))
                builder.append(ad.getMode())
                appendPair(byteArrayOf(), 240, builder, backupUnits)
                val builder3 = builder.append(decodeText(byteArrayOf(), 137)).append(retried).append('(').append(retryCount)
                finishWith(byteArrayOf(), 199, builder3)
            }
            // StringBuilder.append writes null as the text null, so a missing slot or slot type
            // still shows up in position.
            val slotTypes = config?.getSlots()?.let { slots ->
                StringBuilder()
                    .append(xorDecode(byteArrayOf(), 118))
                    .append(slots.getFirstSlot()?.getType())
                    .append(decodeText(byteArrayOf(), 237))
                    .append(slots.getSecondSlot()?.getType())
                    .append(decodeText(byteArrayOf(), 48))
                    .append(slots.getThirdSlot()?.getType())
                    .append(xorDecode(byteArrayOf(), 113))
                    .append(slots.getFourthSlot()?.getType())
                    .toString()
            }
            val limitText = config?.getLimits()?.let { decodeText(byteArrayOf(), 40) + it.getDailyLimit() }
            // A missing SDK state or item list counts as 0.
            val deeplinkCount = config?.getSdkState()?.getItems()?.size ?: 0
            val deeplinkText = decodeText(byteArrayOf(), 109) + deeplinkCount
            // -1 stands in for any timing value that the ad config lacks, so the row shows the
            // label followed by -1.
            val startDelay = formatTime(adConfig?.getStartDelay() ?: -1L, decodeText(byteArrayOf(), 227))
            val interval = formatTime(adConfig?.getInterval() ?: -1L, xorDecode(byteArrayOf(), 103))
            val timeout = formatTime(adConfig?.getTimeout() ?: -1L, decodeText(byteArrayOf(), 200))
            // Both show limits default to 50 when the ad config or the value is missing.
            val dailyLimit = config?.getAdConfig()?.dailyShowLimit ?: 50
            val dailyCount = KvStore.store().getInt(StoreKeys.dailyCountKey()).get()
            // For example, a count of 3 with limit 50 gives the prefix, then 3(50).
            val dailyText = decodeText(byteArrayOf(), 254) + dailyCount + "(" + dailyLimit + ")"
            val totalLimit = config?.getAdConfig()?.getTotalShowLimit() ?: 50
            val totalCount = KvStore.store().getInt(StoreKeys.totalCountKey()).get()
            val provider = config?.getAdConfig()?.getProvider()
            val account = config?.getAdConfig()?.getAccount()
            val note = config?.getAdConfig()?.getNote()
            val extra = config?.getAdConfig()?.getExtra()
            val fallbackUnits = config?.getAdConfig()?.getFallbackUnits()?.joinToString { it.toString() }
            val builder = StringBuilder()
            appendEntry(byteArrayOf(), 226, builder, provider)
            appendEntry(byteArrayOf(), 58, builder, fallbackUnits)
            builder.append(xorDecode(byteArrayOf(), 140))
            builder.append(totalCount)
            builder.append('(')
            builder.append(totalLimit)
            appendEntry(byteArrayOf(), 191, builder, account)
            appendPair(byteArrayOf(), 160, builder, extra)
            val adText = finishPair(byteArrayOf(), 25, builder, note)
            // A null config and the shared EMPTY instance both produce the same text, and a
            // disabled config produces another; only an enabled, non-empty config gets the full
            // summary.
            return if (config != null && config != ConfigStore.EMPTY) {
                if (!config.isEnabled()) {
                    xorDecode(byteArrayOf(), 160)
                } else {
                    val summary = StringBuilder()
                    appendEntry(byteArrayOf(), 254, summary, startDelay)
                    appendPair(byteArrayOf(), 113, summary, interval)
                    appendEntry(byteArrayOf(), 147, summary, timeout)
                    appendEntry(byteArrayOf(), 112, summary, primaryUnits)
                    appendPair(byteArrayOf(), 206, summary, backupSummary)
                    appendPair(byteArrayOf(), 59, summary, deeplinkText)
                    appendEntry(byteArrayOf(), 92, summary, slotTypes)
                    appendPair(byteArrayOf(), 229, summary, limitText)
                    appendPair(byteArrayOf(), 217, summary, dailyText)
                    appendPair(byteArrayOf(), 4, summary, adText)
                    closeWith(byteArrayOf(-119, -96), 212, summary)
                }
            } else {
                xorDecode(byteArrayOf(), 85)
            }
        }

        /**
         * Quietly does nothing without a context or when no activity can be found from it.
         */
        override fun onClick(context: Context?, position: Int) {
            if (context == null) {
                return
            }
            val activity = findActivity(context) ?: return
            val dialog = ConfigDetailDialog().apply {
                arguments = Bundle()
            }
            // The dialog result is subscribed to but ignored; subscribing is what drives
            // showForResult.
            dialog.showForResult(activity.supportFragmentManager, xorDecode(byteArrayOf(), 119))
                .subscribeBy(onNext = { })
        }
    }

    class LogItem : BaseListFragment.TextItem(decodeText(byteArrayOf(), 52)) {
        override suspend fun getContent(): CharSequence {
            val status = AppSession
            // The open state is shown as 1 or 0, and a missing config version as -1, so an open
            // session with version 7 shows the ready text then [1, separator, 7].
            val openFlag = if (status.isOpen()) 1 else 0
            val readyFlag = if (status.isReady()) xorDecode(byteArrayOf(), 10) else xorDecode(byteArrayOf(), 91)
            val count = ConfigStore.getConfig()?.getAdConfig()?.getConfigVersion() ?: -1
            return StringBuilder().apply {
                append(readyFlag)
                append('[')
                append(openFlag)
                append(xorDecode(byteArrayOf(), 170))
                append(count)
                append(']')
            }.toString()
        }

        override fun onClick(context: Context?, position: Int) {
            if (context == null) {
                return
            }
            val activity = findActivity(context) ?: return
            val dialog = LogDialogFragment().apply {
                arguments = Bundle()
            }
            dialog.showForResult(activity.supportFragmentManager, decodeText(byteArrayOf(), 148))
                .subscribeBy(onNext = { })
        }
    }

    class UnitCountItem : BaseListFragment.TextItem(xorDecode(byteArrayOf(), 162)) {
        override suspend fun getContent(): CharSequence {
            val sessions = ConfigStore.getConfig()?.getUnits()
            // A null and an empty unit list give the same text; otherwise, for example, 4 units
            // give the prefix followed by 4].
            if (sessions == null || sessions.isEmpty()) {
                return decodeText(byteArrayOf(), 85)
            }
            return decodeText(byteArrayOf(), 199) + sessions.size + "]"
        }
    }

    class AccountInfo : BaseListFragment.TextItem(xorDecode(byteArrayOf(), 210)) {
        override suspend fun getContent(): CharSequence {
            val startMark = AppSessionHolder.sessionMark.get()
            // Comparing with true makes a missing params object read as false.
            val lr = AppSessionHolder.params?.getStartLR() == true
            val checkStatus = AppSessionHolder.params?.getCheckStatus()
            val danger = AppSessionHolder.params?.getDanger()
            // Null checkStatus or danger values are appended as the text null.
            return builderStarting('[').apply {
                append(startMark)
                append(decodeText(byteArrayOf(), 53))
                append(lr)
                append(xorDecode(byteArrayOf(), 139))
                append(checkStatus)
                append(xorDecode(byteArrayOf(), 61))
                append(danger)
                append(']')
            }.toString()
        }

        /**
         * Overridden as empty, so tapping this row does nothing.
         */
        override fun onClick(context: Context?, position: Int) {
        }
    }

    class SdkVersionItem : BaseListFragment.TextItem(xorDecode(byteArrayOf(), 101)) {
        override suspend fun getContent(): CharSequence {
            // Each SDK call is wrapped separately and catches Throwable, so a failing SDK shows
            // fallback text for that field while the other fields still render.
            val version = try {
                ConfigSdk.getVersionInfo()?.getVersion() ?: ""
            } catch (e: Throwable) {
                decodeText(byteArrayOf(), 183)
            }
            val build = try {
                ConfigSdk.getVersionInfo()?.getBuild() ?: ""
            } catch (e: Throwable) {
                decodeText(byteArrayOf(), 21)
            }
            // toString on the nullable chain yields the text null when the config, channel or code
            // is missing.
            val code = ConfigStore.getConfig()?.getChannel()?.getCode().toString()
            val builder = builderOf(version)
            appendEntry(byteArrayOf(), 4, builder, build)
            return builder.append(xorDecode(byteArrayOf(), 119)).append(code).append(']').toString()
        }
    }

    class StateSummaryItem : BaseListFragment.TextItem(xorDecode(byteArrayOf(), 231)) {
        override suspend fun getContent(): CharSequence {
            val status = if (ConfigSdk.isEnabled()) decodeText(byteArrayOf(), 181) else xorDecode(byteArrayOf(), 155)
            val name = ConfigStore.getConfig()?.getChannel()?.getName()
            // A fresh ConfigSummary is built on each call and appended through its toString.
            val summary = ConfigSummary()
            val builder = builderOf(status)
            appendPair(byteArrayOf(), 81, builder, name)
            val builder1 = builder.append(xorDecode(byteArrayOf(), 152)).append(summary)
            return finishWith(byteArrayOf(), 237, builder1)
        }
    }

    class SdkListItem : BaseListFragment.TextItem(xorDecode(byteArrayOf(), 198)) {
        /**
         * Decoded once per row instance and used as the prefix of each item's KvStore key below.
         */
        val label: String = decodeText(byteArrayOf(), 238)
        override suspend fun getContent(): CharSequence {
            // A missing SDK state and a state that is not ok each return their own text before the
            // clock fetch or the item mapping.
            val state = ConfigStore.getConfig()?.getSdkState() ?: return xorDecode(byteArrayOf(), 131)
            if (!state.isOk()) {
                return xorDecode(byteArrayOf(), 9)
            }
            ServerClock.fetchTime()
            val items = state.getItems()?.map {
                val name = it.getName()
                // Two known type values are replaced by display texts, and any other type is shown
                // unchanged.
                val type = when (it.getType()) {
                    xorDecode(byteArrayOf(), 167) -> xorDecode(byteArrayOf(), 47)
                    decodeText(byteArrayOf(), 16) -> xorDecode(byteArrayOf(), 139)
                    else -> it.getType()
                }
                // A stored value above 1000 picks the first text; a missing key reads as 0 and so
                // picks the second.
                val percent = if (KvStore.store().getLong(KvStore.keyOf(label, it.getName()), 0L).get() > 1000L) {
                    xorDecode(byteArrayOf(), 71)
                } else {
                    decodeText(byteArrayOf(), 243)
                }
                name + ":" + type + ":" + percent
            }
            // Items are joined with ", ", for example [a:x:p, b:y:q]; a null item list prints as
            // [null].
            return "[" + items?.joinToString { it } + "]"
        }
    }

    class TimeItem : BaseListFragment.TextItem(xorDecode(byteArrayOf(), 220)) {
        override suspend fun getContent(): CharSequence {
            // Any failure reading or formatting the install time leaves the time part empty
            // instead of failing the row.
            val time = try {
                val timeValue = AppSession.getInstallTime().get()
                SimpleDateFormat(xorDecode(byteArrayOf(), 29)).format(Date(timeValue))
            } catch (e: Exception) {
                ""
            }
            return LaunchCounter.getCount().toString() + xorDecode(byteArrayOf(), 70) + time + ")"
        }
    }

    class ConsoleToggleListener : BaseListFragment.TextItem(decodeText(byteArrayOf(), 142)) {
        override suspend fun getContent(): CharSequence {
            return AppSession.getNetworkText()
        }
    }
    class ConsoleRefreshAction : BaseListFragment.TextItem(decodeText(byteArrayOf(), 63)) {
        override suspend fun getContent(): CharSequence {
            return AppSession.getLifecycleText()
        }
    }
    class SummaryFormatter : BaseListFragment.TextItem(decodeText(byteArrayOf(), 27)) {
        override suspend fun getContent(): CharSequence {
            // flags 0 requests only basic package info; a lookup failure returns fallback text
            // early.
            val info = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                return xorDecode(byteArrayOf(), 215)
            }
            // versionCode is the legacy int code and is appended by formatVersion, with ')' as the
            // closing character.
            return formatVersion(StringBuilder().append(info.versionName).append(decodeText(byteArrayOf(), 236)), info.versionCode, ')')
        }
    }
    class DelayConsoleFragment : BaseListFragment.TextItem(xorDecode(byteArrayOf(), 3)) {
        override suspend fun getContent(): CharSequence {
            val info = AppSession.sessionInfo
            return xorDecode(byteArrayOf(), 233) +
                    info.getSdkId() +
                    decodeText(byteArrayOf(), 93) +
                    info.getVersion()
        }
    }
}
