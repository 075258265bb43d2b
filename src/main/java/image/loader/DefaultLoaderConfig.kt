/*
 * Supplies a shared LogHelper instance, DEFAULT, whose tag is read and written through one
 * companion-level string.
 */
package image.loader

import app.logging.tree.LogHelper
import core.strings.TextDecoder

internal class DefaultLoaderConfig : LogHelper() {
    companion object {
        @JvmField val DEFAULT = DefaultLoaderConfig()
        private var tag4 = TextDecoder.decode(byteArrayOf(), 120)
    }
    override var tag
        get() = tag4
        set(value) { tag4 = value }
}
