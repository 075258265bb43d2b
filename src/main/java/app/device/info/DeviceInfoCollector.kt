/*
 * Builds an ordered map of device and app attributes under decoded keys: brand, model, SDK level,
 * the ROM name from SystemPropertyReader, the SDK info value and the project id.
 */
package app.device.info

import android.os.Build
import app.analytics.AppProxy
import app.xml.pages.SystemPropertyReader
import app.provider.core.AppProvider
import app.strings.codec.impl.decode.StringDecoder
import codec.text.TextDecoder
import java.util.LinkedHashMap

/**
 * As a no-argument function that returns the map, the object can be passed directly to
 * LazyFactory.create, as DeviceInfo does.
 */
object DeviceInfoCollector : () -> Map<String, String> {

    override fun invoke(): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        result.put(TextDecoder.decode(byteArrayOf(), 15), Build.BRAND)
        result.put(StringDecoder.decode(byteArrayOf(), 177), Build.MODEL)
        result.put(StringDecoder.decode(byteArrayOf(), 51), Build.VERSION.SDK_INT.toString())
        result.put(TextDecoder.decode(byteArrayOf(), 42), SystemPropertyReader().getRomName())
        result.put(TextDecoder.decode(byteArrayOf(), 140), AppProvider.getSdkInfo().value)
        result.put(StringDecoder.decode(byteArrayOf(), 239), AppProxy.getProjectId())
        return result
    }
}
