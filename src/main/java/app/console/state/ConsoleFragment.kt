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

class ConsoleFragment : BaseListFragment() {

    companion object

    lateinit var binding: ConsoleBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = ConsoleBinding2.inflate(inflater, container, false)

        binding.checkBox.isChecked = SyncStrings.init(PrefKeys.consoleSwitch, false)
        binding.checkBox.setOnCheckedChangeListener(ConsoleToggleListener.instance)
        return binding
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override suspend fun buildItems(): ArrayList<Item> {
        val items = ArrayList<Item>(2)
        addItem(items, CountRow())
        addItem(items,ValueRow())
        addItem(items,TimeRow())
        return items
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }


    abstract class BaseRow(label: CharSequence) : BaseItem<SlotConfig>(label)
    class CountRow : BaseRow(StringDecoder.decode(byteArrayOf(), 227)) {

        override suspend fun bindItem(
            session: OnlineConfig,
            config: SlotConfig
        ): CharSequence {
            return AppProxy.isReady().toString()
        }

    }

    class ValueRow : BaseRow(StringDecoder.decode(byteArrayOf(), 50)) {
        override suspend fun bindItem(
            session: OnlineConfig,
            config: SlotConfig
        ): CharSequence {
            return config.getNetwork()+""
        }
    }

    class TimeRow : BaseRow(StringDecoder.decode(byteArrayOf(), 58)) {
        override suspend fun bindItem(
            session: OnlineConfig,
            config: SlotConfig
        ): CharSequence {
            val cachedTime = TimeCache.getCachedTime()
            return SimpleDateFormat(StringCipher.decode(byteArrayOf(), 45)).format(Date(cachedTime))
        }
    }

    abstract class BaseItem<F>(label: CharSequence) : Row(label) {
        override suspend fun resolveValue(): CharSequence {
            val session = SessionManager.session
                ?: return StringDecoder.decode(byteArrayOf(), 139)
            val config = session.getSlotConfig()
                ?: return StringCipher.decode(byteArrayOf(), 157)
            return bindItem(session, config as F)
        }

        abstract suspend fun bindItem(
            session: OnlineConfig,
            config: F
        ): CharSequence

    }
}
