package app.router.core.ext

import android.content.Context
import app.net.gate.RouteNavigator

/** Opens the page at [path] in the page container. */
fun Context.ARouterNav(path: String) = RouteNavigator.navigateTo(this, path)
