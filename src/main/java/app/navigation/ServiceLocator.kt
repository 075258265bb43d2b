/*
 * Looks up services by route path through ARouter and returns them typed as the caller asks. The
 * init block makes a fixed sequence of calls once, when the object is initialized. getService is
 * inline with a reified type parameter, so its cast tests the actual type at every call site.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter as Router

object ServiceLocator {

    // Runs the string decoder for these entries when the object is loaded.
    init {
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 22)
        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 93)
        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 245)
        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 197)
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 46)
        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 40)
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 160)
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 180)
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 253)
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 108)
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 183)
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 68)
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 224)
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 230)
        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 162)
        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 101)
        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 150)
        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 48)
        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 198)
    }

    /**
     * Yields null, rather than throwing, when the route produces null or an object that is not a
     * T.
     */
    inline fun <reified T> getService(name: String): T? {
        // ARouter treats name as a route path, and navigation() returns whatever object that route
        // resolves to.
        return Router.getInstance().build(name).navigation() as? T
    }
}
