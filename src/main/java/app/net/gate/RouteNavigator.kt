/*
 * Opens a route through a new router object, passing one string argument under a fixed key;
 * navigateTo supplies a fixed route, navigateWithArg takes it from the caller.
 */
package app.net.gate

import android.content.Context

import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0

object RouteNavigator {
    fun navigateTo(context: Context, arg: String) {
        val targetRoute = oOoOo0.oOoOo0(byteArrayOf(), 192)
        navigateWithArg(context, targetRoute, arg)
    }

    fun navigateWithArg(context: Context, route: String, arg: String) {
        val router = oO0o0oO0.oo0O00oo.oOoOo0.oOoOo0.ooO00oO.oOoOo0.ooO00oO()
        router.oOoOo0(route).withString(oOoOo0.oOoOo0(byteArrayOf(), 212), arg).navigation(context)
    }
}
