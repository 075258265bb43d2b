/*
 * Small view helpers: null-tolerant text setting and lookup, a debounced click shortcut, and a
 * network availability check.
 */
package app.ui.util2

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import java.util.concurrent.TimeUnit
import support.text.StringDecoder

/**
 * Does nothing if the id is absent; an exception, such as the id matching a view that is not a
 * TextView, is printed and ignored.
 */
fun View.setText(id: Int, text: String) {
    try {
        findViewById<TextView>(id)?.text = text
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 设置一个点击事件，具有一定的去抖功能。
 *
 * @param intervalMillis 点击事件的最小时间间隔
 * @param unit 时间单位，默认为毫秒
 * @param action 点击事件的回调函数
 */
fun View.setDebouncedClickListener(
    intervalMillis: Long = 500,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    action: (View) -> Unit
) {
    setOnClickListener(DebouncedClickListener(intervalMillis, unit, action))
}
/**
 * Returns null both when the id is missing and when the lookup or cast throws.
 */
fun <T : View> View.findView(id: Int): T? {
    return try {
        findViewById(id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * A null context or no active network gives false, but a missing connectivity service throws
 * instead of returning false.
 */
fun Context?.isNetworkAvailable(): Boolean {
    if (this != null) {

        val  cm = getSystemService(StringDecoder.decode(byteArrayOf(), 253))
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 254))
        val netWorkInfo = (cm as ConnectivityManager).activeNetworkInfo
        netWorkInfo?.let {
            return netWorkInfo.isAvailable
        }
    }

    return false
}
