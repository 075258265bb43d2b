/*
 * Builds report URLs from the app name, a stored version id and the distribution channel, then
 * opens them through Navigator. The version id falls back to 1 when the setting is absent or not
 * an integer.
 */
package app.report.crash

import app.base.di.holder.AppComponentHolder
import app.common.core.channel.util.getChannel
import app.cache.web.Navigator
import app.cache.web.Navigator.Route2 as Route
import app.core.text.codec.strings.TextDecoder
import codec.strings.StringDecoder
import cn.kandroidzpz.ppctsfun.R

/**
 * App 信息
 */


/**
 * App 的應用名
 */
fun getAppName(): String = AppComponentHolder.baseAppComponent.context().getString(R.string.app_name)

/**
 * 版本 ID，取不到時為 1
 */
fun getVersionId() = SettingsStore.instance.getString(StringDecoder.decode(byteArrayOf(), 63)).toIntOrNull() ?: 1

/**
 * 發送崩潰報告。
 */
fun sendCrashReport() {
    // The pieces are joined in a fixed order: decoded prefix, version id, separator, app name,
    // separator, channel.
    val url = StringDecoder.decode(byteArrayOf(), 104) + getVersionId() + StringDecoder.decode(byteArrayOf(), 55) +
        getAppName() + StringDecoder.decode(byteArrayOf(), 82) + getChannel()
    Navigator.navigate(null, Route(url, StringDecoder.decode(byteArrayOf(), 90), TextDecoder.decode(byteArrayOf(), 88)))
}

/**
 * 發送錯誤報告。
 */
fun sendErrorReport() {
    // The layout matches the crash report URL, but with different decoded fragments and route
    // strings.
    val url = TextDecoder.decode(byteArrayOf(), 105) + getVersionId() + StringDecoder.decode(byteArrayOf(), 159) +
        getAppName() + StringDecoder.decode(byteArrayOf(), 2) + getChannel()
    Navigator.navigate(null, Route(url, StringDecoder.decode(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 121)))
}
