/*
 * Keeps the current source and model as mutable process-wide values. loadSource logs the source's
 * description and passes the source to the callback, and setModel replaces the model.
 */
package app.overlay

import app.base.lib.common.util.log.Logger
import app.strings.StringCipher
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source

class SourceConfig {
    companion object {
        val NONE: SourceConfig? = null

        var currentSource: Source = Source.SUSPENSE
        var currentModel: Model = Model.LOTTERY

        @JvmStatic
        fun loadSource(callback: (Source) -> Unit) {
            val logger = Logger.tag(SourceConfig::class.java.simpleName)
            logger.info(StringCipher.decode(byteArrayOf(), 172) + currentSource.desp)
            // The callback runs on the caller's thread before loadSource returns.
            callback.invoke(currentSource)
        }

        @JvmStatic
        fun setModel(model: Model) {
            currentModel = model
        }
    }
}
