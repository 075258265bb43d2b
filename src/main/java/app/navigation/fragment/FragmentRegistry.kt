package app.navigation.fragment

import app.media.item.KeyedValue
import app.page.model.PageCallbacks
import app.page.model.PageConfig
import base.core.util.delegates.LazyFactory
import shared.ads.status.check.AdStatusChecker
import lib.collections.Map2
import common.state.MutableValue
import support.strings.StringDecoder

class FragmentRegistry {
    init {
        // Touches the shared checker; the value read is not used.
        AdStatusChecker.instance().progress
    }

    var cacheEnabled = true
        private set

    var timeoutMs: Long = 180000L
        private set

    var loaded = false
        private set

    var attempts = 1
        private set

    var maxRetries = 3
        private set

    /** Whether Baidu's feed keeps the items of its extra content type. */
    var extraContentEnabled = false

    val pending = MutableValue<KeyedValue<PageConfig>>()

    /** The news page config, as the config observer names [pending]. */
    val adRequests get() = pending

    var adSwitchFlag = false
    var fallbackFlag = false
    var statusFlag = false

    var factories: MutableMap<String, PageCallbacks> = Map2()
        private set

    fun register(keyed: String, creator: PageCallbacks): FragmentRegistry {
        factories[keyed] = creator
        return this
    }

    fun findFactory(keyed: String): PageCallbacks? {
        return factories[keyed]
    }

    val currentFragment: PageConfig?
        get() = pending.value?.value

    companion object {
        private val instanceLazy: Lazy<FragmentRegistry> = LazyFactory.create { FragmentRegistry() }

        @get:JvmName("instanceValue")
        val instance: FragmentRegistry
            get() = instanceLazy.value

        fun getInstance(): FragmentRegistry = instance

        init {
            // Decoded when the class is loaded; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 189)
        }
    }
}
