/*
 * Turns any object into key/value string pairs through Gson and JSONObject, then signs those
 * pairs: they are sorted, joined into a query string with a key from SignKeyProvider, hashed with
 * MD5, and the resulting map is returned as base64url JSON. Call toPairList first, then
 * computeSignature on its result, which changes that list in place. Device values (Android ID,
 * brand, model) are read on each access.
 */
package app.device.util

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.google.gson.Gson
import java.util.Locale
import okio.ByteString.Companion.encodeUtf8
import codec.strings.StringDecoder
import org.json.JSONObject
import app.common.concat.builder.StringConcat
import app.common.text.codec.impl.StringCodec
import app.config.network.sign.key.SignKeyProvider
import app.base.di.baseAppComponent
import app.base.lib.common.util.log.Logger
import com.tools.log.config.LogSwitch

/**
 * The receiver is serialized with Gson and reparsed, and each top-level key becomes one pair, with
 * nested objects kept as their JSON text. If serialization throws, the list comes back empty.
 */
fun Any.toPairList(): MutableList<Pair<String, String>> =
    mutableListOf<Pair<String, String>>().apply {
        val json = try {
            Gson().toJson(this@toPairList)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        json?.let {
            val jsonObject = JSONObject(it)
            jsonObject.keys().forEach { key ->
                val value = jsonObject.get(key).toString()
                add(Pair<String, String>(key, value))
            }
        }
    }

fun MutableList<Pair<String, String>>.computeSignature(): String {
    // Sorting by key means the same pairs give the same digest whatever order they were added in;
    // for example, [b=2, a=1] is joined as a=1 then b=2.
    sortWith(Comparator { a, b -> a.first.compareTo(b.first) })
    // Pairs with empty values are left out, as is the one excluded key. The remaining key=value
    // parts are joined, then a decoded suffix and the sign key are appended.
    val queryString =
        StringConcat.builderOf(
            filter { !it.second.isNullOrEmpty() && it.first != StringCodec.decode(byteArrayOf(), 7) }
                .joinToString(separator = StringDecoder.decode(byteArrayOf(), 0)) { "${it.first}=${it.second}" }
        )
            .append(StringDecoder.decode(byteArrayOf(), 27))
            .append(SignKeyProvider.signKey())
            .toString()

    if (LogSwitch.isEnabled(1)) {
        // tag ends with the simple name of this file's class
        Logger.withTag(StringCodec.decode(byteArrayOf(), 7) + object {}.javaClass.enclosingClass.simpleName)
            .log(StringConcat.appendDecoded(byteArrayOf(), 175, StringBuilder(), queryString))
    }

    // The digest is the MD5 of the UTF-8 bytes, written as hex and uppercased with the default
    // locale.
    val sign = queryString.encodeUtf8().md5()
        .hex().uppercase(Locale.getDefault())

    // The signature pair is added to the receiver itself, so the caller's list changes.
    add(Pair(StringDecoder.decode(byteArrayOf(), 92), sign))
    // Empty values are dropped, and for a repeated key the later pair wins.
    val signMap = mutableMapOf<String, String>()
    forEach { pair ->
        if (!pair.second.isNullOrEmpty()) {
            signMap[pair.first] = pair.second
        }
    }

    val signString = try {
        Gson().toJson(signMap)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    if (LogSwitch.isEnabled(1)) {
        Logger.withTag(StringDecoder.decode(byteArrayOf(), 37) + object {}.javaClass.enclosingClass.simpleName)
            .log(StringDecoder.decode(byteArrayOf(), 60) + signString)
    }
    // If Gson fails, the result is an empty string.
    return signString?.encodeUtf8()?.base64Url() ?: ""
}

@get:SuppressLint("HardwareIds")
val androidId: String
    get() = Settings.Secure.getString(
        baseAppComponent.context().contentResolver,
        StringDecoder.decode(byteArrayOf(), 26)
    ).also {
        // The ID is logged on every read.
        Log.i(StringCodec.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 139) + it)
    }

//获取手机品牌
val brand: String
    get() = Build.BRAND

//获取手机型号
val model: String
    get() = Build.MODEL
