/*
 * Holds one chat conversation's display data as a Serializable bean whose unread count and last
 * message are data-binding observables that views can follow. lastMessage is @Transient, so Java
 * serialization skips it. equals and hashCode compare the constructor fields by hand, and toString
 * joins those fields with decoded label strings.
 */
package com.mc.cpyr.chat.bean

import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.kandroidzpz.ppctsfun.R
import java.io.Serializable
import common.util.strings.builder.BuilderStringDecoder
import common.util.text.codec.core.TextDecoder
import support.text.StringDecoder

data class ConversationBean(
    var pid: String = "",
    var sessionId: String? = "",
    var sessionName: String? = "",
    var head: String? = "",
    var unReadCount: ObservableField<String> = ObservableField(""),
    @Transient var lastMessage: ObservableField<SpannableString> = ObservableField(SpannableString.valueOf("")),
    var defErrorID: Int = R.drawable.icj
) : Serializable {

    /**
     * These two flags sit in the class body, not the constructor, so equals, hashCode and toString
     * all leave them out. Flipping one does not change whether two beans are equal.
     */
    var showCommonRedStatus = ObservableBoolean(false)
    var showSystemRedStatus = ObservableBoolean(false)

    fun isSystemMsg(): Boolean {
        // Compares against a string that is decoded on every call rather than stored.
        return sessionId == StringDecoder.decode(byteArrayOf(), 0x33)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationBean) return false

        return pid == other.pid
                && sessionId == other.sessionId
                && sessionName == other.sessionName
                && head == other.head
                && unReadCount == other.unReadCount
                && lastMessage == other.lastMessage
                && defErrorID == other.defErrorID
    }

    override fun hashCode(): Int {
        var result = pid.hashCode()
        // Calling hashCode on a nullable String uses Kotlin's Any?.hashCode, so a null sessionId
        // adds 0, giving result = 31 * result + 0.
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + sessionName.hashCode()
        result = 31 * result + head.hashCode()
        result = 31 * result + unReadCount.hashCode()
        // lastMessage is not serialized, so it is null after deserialization
        result = 31 * result + (lastMessage?.hashCode() ?: 0)
        result = 31 * result + defErrorID
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 0xBB)).append(pid)
            .append(TextDecoder.decode(byteArrayOf(), 0xDA)).append(sessionId)
            .append(TextDecoder.decode(byteArrayOf(), 0x10)).append(sessionName)
            .append(TextDecoder.decode(byteArrayOf(), 0x44)).append(head)
            .append(TextDecoder.decode(byteArrayOf(), 0x04)).append(unReadCount)
            .append(StringDecoder.decode(byteArrayOf(), 0x33)).append(lastMessage)
            .append(StringDecoder.decode(byteArrayOf(), 0xD8)).append(defErrorID)
        // The assembled builder goes to BuilderStringDecoder with its own key, and toString
        // returns the result of that call.
        return BuilderStringDecoder.build(byteArrayOf(), 0x9F, builder)
    }


}
