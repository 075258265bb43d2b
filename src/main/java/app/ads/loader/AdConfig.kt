/*
 * Logging helper object whose log tag is a string decoded once when the object initializes.
 */
package app.ads.loader

import app.logging.tree.LogHelper
import app.util.text.StringDecoder

internal object AdConfig : LogHelper() {
    override val tag: String
        get() = TAG

    private val TAG = StringDecoder.decode(
        byteArrayOf(

        ),
        size = 187
    )
}
