/*
 * Makes a single TextDecoder.decode call on first access to the object and ignores the result.
 */
package app.ads.bootstrap

import lib.text.TextDecoder

object AdsBootstrap {
    init {
        TextDecoder.decode(byteArrayOf(), 23)
    }
}
