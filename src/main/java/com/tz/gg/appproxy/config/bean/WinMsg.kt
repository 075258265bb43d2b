/*
 * Message data for a window, mapped from JSON by Gson through the serialized names. Most text and
 * icon fields pair a nullable backing property with a non-null getter that turns null into an
 * empty string. The loading and finish texts start null and fall back to fixed default texts
 * instead. The companion holds two category strings as constants.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.cipher.runtime.text.bytes.ByteStringDecoder
import textguard.core.StringDecoder

class WinMsg : Serializable {

    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("msgType")
    var cateType: String = ""

    /**
     * A JSON null here reads back as an empty string through icon1Uri.
     */
    @SerializedName("icon1")
    var _icon1Uri: String? = ""

    val icon1Uri: String
        get() {
            return this._icon1Uri ?: ""
        }


    @SerializedName("text1")
    var _text1: String? = ""
    val text1: String
        get() {
            return this._text1 ?: ""
        }

    @SerializedName("icon2")
    var _icon2Uri: String? = ""

    val icon2Uri: String
        get() {
            return this._icon2Uri ?: ""
        }

    @SerializedName("text2")
    var _text2: String? = ""
    val text2: String
        get() {
            return this._text2 ?: ""
        }

    @SerializedName("btnText")
    var _btnText1: String? = ""
    val btnText1: String
        get() {
            return this._btnText1 ?: ""
        }

    /**
     * This default stays when the JSON has no per value.
     */
    @SerializedName("per")
    var percent: String = ByteStringDecoder.decode(byteArrayOf(), 16)

    /**
     * Left null unless the JSON supplies it, so cleaningText falls back to its default text.
     */
    @SerializedName("loadingMsg")
    var _cleaningText: String? = null
    val cleaningText: String
        get() {
            return this._cleaningText ?: StringDecoder.decode(byteArrayOf(), 129)
        }

    /**
     * Same null fallback as the loading text, with its own default for cleanAfterText.
     */
    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null
    val cleanAfterText: String
        get() {
            return this._cleanAfterText ?: StringDecoder.decode(byteArrayOf(), 215)
        }

    companion object {
        private val CATE_UNLOCK = run {
            // 逆序逐字节异或还原，首字节再与固定值异或
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (114 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val CATE_HOME = StringDecoder.decode(byteArrayOf(), 216)
    }

}
