/*
 * Creates one logger when NavLog is first used; log joins the tag and the message with a space and
 * writes the result.
 */
package app.nav.log

import app.core.common.util.support.file.oOOO0o0o

object NavLog {

    @JvmField
    val logger = oOOO0o0o.o0oOoO(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 38))

    @JvmStatic
    fun log(tag: String, message: String) {
        logger.oOOoo0Oo("$tag $message")
    }
}
