package app.download.config

import app.core.common.text.encoded.XorStringsKt
import app.shared.strings.codec.BuilderStringDecoder
import app.shared.text.decode.impl.KeyedStringDecoder
import lib.strings.StringDecoder

object DownloadConfig {
    @JvmField
    val DEFAULT_TEXT: String = XorStringsKt.loadString()

    // decoded in place, then read as UTF-8
    @JvmField
    val TEXT_204: String = byteArrayOf().also { XorStringsKt.decodeInPlace(it, 204) }.toString(Charsets.UTF_8)

    @JvmField
    val TEXT_207: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 207, it, Charsets.UTF_8) }

    @JvmField
    val TEXT_106: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 106, it, Charsets.UTF_8) }

    @JvmField
    val TEXT_242: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 242, it, Charsets.UTF_8) }

    init {
        StringDecoder.decode(byteArrayOf(), 244)
    }

    @JvmField
    val TEXT_174: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 174, it, Charsets.UTF_8) }

    @JvmField
    val TEXT_212: String = KeyedStringDecoder.decode(byteArrayOf(), 212)

    @JvmField
    val TEXT_90: String = StringDecoder.decode(byteArrayOf(), 90)

    @JvmField
    val TEXT_100: String = StringDecoder.decode(byteArrayOf(), 100)

    /** Target of the launches that start the host from the background (task on home). */
    @JvmField
    val CACHE_KEY: String = TEXT_90

    /** Target of the package-task page. */
    @JvmField
    val PACKAGE_TASK_KIND: String = TEXT_100
}
