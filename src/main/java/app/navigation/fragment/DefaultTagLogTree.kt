package app.navigation.fragment

import app.logging.tree.LogHelper
import support.strings.StringDecoder

internal object DefaultTagLogTree : LogHelper() {

    override var tag: String = StringDecoder.decode(byteArrayOf(), 250)

    /** The tree itself, for callers that reach it as a shared instance. */
    @JvmField
    val instance: DefaultTagLogTree = this
}
