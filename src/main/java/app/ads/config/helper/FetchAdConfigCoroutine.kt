package app.ads.config.helper

import app.media.item.KeyedValue
import app.ads.loader.RouteBuilder
import app.platform.sdk.config.store.ConfigStore
import textkit.codec.StringDecoder

suspend fun fetchAdConfig() = run {
    val value = try {
        KeyedValue(
            0,
            StringDecoder.decode(byteArrayOf(), 132),
            ConfigHelper.instance.requestPositions(
                ConfigStore.getInstance().adConfig
            )
        )
    } catch (e: Exception) {
        e.printStackTrace();
        KeyedValue(1, e.message)
    }
    RouteBuilder.instance.adConfigState.post(value)
    ConfigHelper.instance.initAds()
}
