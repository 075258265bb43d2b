package image.loader

import app.logging.tree.LogHelper
import core.strings.TextDecoder

class DefaultLoaderConfig : LogHelper() {
    companion object {
        @JvmField val DEFAULT = DefaultLoaderConfig()
        private var tag4 = TextDecoder.decode(byteArrayOf(), 120)
    }
    override val tag get() = tag4
}
