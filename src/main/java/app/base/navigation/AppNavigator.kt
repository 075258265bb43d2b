/*
 * Holds one app-wide entry point that builds an Intent from a decoded action string and hands it,
 * with the application component's context, to a helper chain. Because this is an object, its init
 * block runs all the decoder calls once, the first time the object is touched, before
 * launchMainScreen can run.
 */
package app.base.navigation

import android.content.Intent
import app.base.di.holder.AppComponentHolder
import app.strings.StringDecoder
import oo00oooO.oOOO0OO0.ooOOooO0

object AppNavigator {

    // Decodes the object's string constants at class initialization; the results are not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 195)
        StringDecoder.decode(byteArrayOf(), 102)
        StringDecoder.decode(byteArrayOf(), 246)
        ooOOooO0.ooooOoO0(byteArrayOf(), 51)
        StringDecoder.decode(byteArrayOf(), 237)
        StringDecoder.decode(byteArrayOf(), 7)
        StringDecoder.decode(byteArrayOf(), 71)
        ooOOooO0.ooooOoO0(byteArrayOf(), 83)
        ooOOooO0.ooooOoO0(byteArrayOf(), 188)
        ooOOooO0.ooooOoO0(byteArrayOf(), 251)
        StringDecoder.decode(byteArrayOf(), 8)
        ooOOooO0.ooooOoO0(byteArrayOf(), 238)
        StringDecoder.decode(byteArrayOf(), 13)
        ooOOooO0.ooooOoO0(byteArrayOf(), 82)
        ooOOooO0.ooooOoO0(byteArrayOf(), 119)
        ooOOooO0.ooooOoO0(byteArrayOf(), 217)
        StringDecoder.decode(byteArrayOf(), 157)
        ooOOooO0.ooooOoO0(byteArrayOf(), 28)
        ooOOooO0.ooooOoO0(byteArrayOf(), 67)
        StringDecoder.decode(byteArrayOf(), 22)
        StringDecoder.decode(byteArrayOf(), 9)
        StringDecoder.decode(byteArrayOf(), 20)
        StringDecoder.decode(byteArrayOf(), 93)
        ooOOooO0.ooooOoO0(byteArrayOf(), 87)
        ooOOooO0.ooooOoO0(byteArrayOf(), 193)
        StringDecoder.decode(byteArrayOf(), 99)
        ooOOooO0.ooooOoO0(byteArrayOf(), 228)
        StringDecoder.decode(byteArrayOf(), 51)
        StringDecoder.decode(byteArrayOf(), 8)
    }

    /**
     * The context is read from AppComponentHolder.baseAppComponent on each call. The Intent
     * carries only an action, decoded again on every call rather than cached, so no extras or
     * flags travel with it.
     */
    fun launchMainScreen() {
        oo00oooO.o0Ooo0oO.oOoOo0.oOoOo0
            .oOoOo0(AppComponentHolder.baseAppComponent.context())
            .ooO00oO(Intent(StringDecoder.decode(byteArrayOf(), 240)))
    }
}
