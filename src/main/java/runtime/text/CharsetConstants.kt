package runtime.text

import java.nio.charset.Charset

/** The charset the app's texts are written in. */
object CharsetConstants {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
