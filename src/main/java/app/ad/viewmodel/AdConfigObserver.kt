/*
 * Turns each online-config change into a PageConfig and publishes it as an ad request. If the
 * config or its payload is null, a warning is logged and a fallback PageConfig with an empty
 * second argument is used. Otherwise the config is built from the payload's slot and tag. The
 * payload's three flags are copied onto FragmentRegistry, and its display mode sets the progress
 * level. The chosen config then gets identifiers from AppProxy and is wrapped in a KeyedValue. It
 * is pushed to adRequests, and FragmentHost.queryReady is called with DebugLogConsumer.
 */
package app.ad.viewmodel

import app.report.crash.LogUtil
import app.media.item.KeyedValue
import app.navigation.fragment.FragmentHost
import app.navigation.fragment.FragmentRegistry
import app.page.model.PageConfig
import app.analytics.AppProxy
import app.config.online.OnlineConfig
import app.common.codec.text.core.TextDecoder
import support.lifecycle.LiveObserver
import support.text.StringDecoder
import support.ui.progress.core.ProgressController

class AdConfigObserver(val viewModel: AdViewModel) : LiveObserver<OnlineConfig?> {
    override fun onChanged(payload: OnlineConfig?) {
        val onlineConfig = payload

        // targetSlot is null on both failure paths, so the fallback below can take its place.
        val targetSlot = if (onlineConfig == null) {
            LogUtil.logWarning(
                tag = TextDecoder.decode(byteArrayOf(), 70),
                message = StringDecoder.decode(byteArrayOf(), 151)
            )
            null
        } else {
            val payload = onlineConfig.payload
            if (payload != null) {
                val config = PageConfig(payload.featureSlot, payload.tagId)
                // These flags are written only when a payload exists. On the failure paths the
                // registry keeps its earlier values.
                FragmentRegistry.getInstance().adSwitchFlag = payload.adSwitchFlag
                FragmentRegistry.getInstance().fallbackFlag = payload.fallbackFlag
                FragmentRegistry.getInstance().statusFlag = payload.statusFlag
                val displayMode = payload.displayMode
                // Maps displayMode to a level. A mode of 0 gives 0, and 2 keeps the default of 2.
                // Any other value, such as 1 or 5, gives 1, because the second test is true for
                // everything except 2.
                var level = 2
                if (displayMode != 0) {
                    if (displayMode == 1 || displayMode != 2) {
                        level = 1
                    }
                } else {
                    level = 0
                }
                val controller = ProgressController.getInstance()
                // The controller turns the level into a value, which is then pushed to its
                // progress holder.
                val value = controller.progressFor(level)
                controller.progress.update(value)
                config
            } else {
                LogUtil.logWarning(
                    tag = StringDecoder.decode(byteArrayOf(), 7),
                    message = TextDecoder.decode(byteArrayOf(), 110)
                )
                null
            }
        }

        val targetConfig = if (targetSlot == null) {
            PageConfig(
                TextDecoder.decode(byteArrayOf(), 99),
                ""
            )
        } else {
            targetSlot
        }
        LogUtil.logWarning(
            tag = StringDecoder.decode(byteArrayOf(), 206),
            message = TextDecoder.decode(byteArrayOf(), 184) + targetConfig.label + " " + targetConfig.kind
        )

        val appProxy = AppProxy.instance
        // AppProxy values are copied onto whichever config was chosen, including the fallback.
        targetConfig.lsn = appProxy.lsn
        targetConfig.appVersion = appProxy.appVersion
        targetConfig.channel = appProxy.channel
        targetConfig.projectId = appProxy.projectId
        targetConfig.appId = appProxy.appId

        val placeholder = KeyedValue(
            0,
            StringDecoder.decode(byteArrayOf(), 132),
            targetConfig
        )

        // The request is published before queryReady is called.
        FragmentRegistry.getInstance().adRequests.update(placeholder)
        FragmentHost.getInstance().queryReady(DebugLogConsumer)
    }
}
