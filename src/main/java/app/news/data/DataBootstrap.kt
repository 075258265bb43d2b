/*
 * Makes one TextCipher.decrypt call when the object is first initialized and discards the result.
 */
package app.news.data

import app.core.text.cipher.impl.TextCipher

object DataBootstrap {
    init {
        TextCipher.decrypt(byteArrayOf(), 224)
    }
}
