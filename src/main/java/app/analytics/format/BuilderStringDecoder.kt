package app.analytics.format

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object BuilderStringDecoder {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()
}
