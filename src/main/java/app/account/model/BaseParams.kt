/*
 * Base for signed request bodies whose fields are all filled once when a subclass is constructed,
 * including the current time and the music stream volume; sign() turns the object's field pairs
 * into a signature via toPairList and computeSignature.
 */
package app.account.model

import android.media.AudioManager
import app.analytics.AppProxy
import app.base.di.holder.AppComponentHolder
import app.device.util.computeSignature
import app.device.util.toPairList
import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import lib.text.TextDecoder

abstract class BaseParams {
    @SerializedName("eleNumber")
    private var eleNumber = TextDecoder.decode(byteArrayOf(), 59)
    @SerializedName("eleStatus")
    private var eleStatus = StringDecoder.decode(byteArrayOf(), 154)
    @SerializedName("appid")
    private var appId = AppProxy.appId
    @SerializedName("timestamp")
    private var timestamp = System.currentTimeMillis().toString()
    @SerializedName("wifissid")
    private var wifiSsid = TextDecoder.decode(byteArrayOf(), 26)
    @SerializedName("musicVolume")
    private var musicVolume: String

    fun sign(): String {
        return toPairList().computeSignature()
    }

    init {
        // If the system service lookup gives null, the volume falls back to 0 and is stored as
        // "0"; a stream volume of 7 is stored as "7".
        val audioService = AppComponentHolder.baseAppComponent.context().getSystemService(StringDecoder.decode(byteArrayOf(), 186)) as AudioManager?
        musicVolume = (audioService?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0).toString()
    }
}
