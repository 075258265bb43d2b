package app.ad.viewmodel

import app.media.item.Callback
import app.ad.core.manager.AdLogger
import app.navigation.fragment.DefaultTagLogTree
import app.common.codec.text.core.TextDecoder

@JvmField
val DebugLogConsumer = object : Callback {
    override fun accept(payload: Any?) {
        val state = payload as Boolean?
        AdLogger.LogHelper.info(
            DefaultTagLogTree.instance,
            TextDecoder.decode(byteArrayOf(), 181),
            TextDecoder.decode(byteArrayOf(), 153) + state
        )
    }
}
