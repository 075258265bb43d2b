/*
 * Navigates through ARouter to one fixed route, passing the caller's path as a string extra under
 * a fixed key.
 */
@file:JvmName("RouteNavigator")

package app.device.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter as Router
import support.strings.StringDecoder

@Suppress("SameParameterValue")
fun navigate(context: Context,path:String) {
    Router
        .getInstance().build(StringDecoder.decode(byteArrayOf(),44))
        .withString(StringDecoder.decode(byteArrayOf(),242), path).navigation(
            context,
        )
}
