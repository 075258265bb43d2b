package app.config.online

import android.net.ParseException
import app.analytics.StringDecoder
import app.analytics.AnalyticsDispatcher
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import app.config.online.SingleEntryMap
import util.text.StringCipher

object ApiErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        RemoteConfigProvider.lastUpdated.set(System.currentTimeMillis())
        // Undo the chained XOR on the event name
        val eventBytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            val current = eventBytes[index]
            val previous = index - 1
            eventBytes[index] = (current.toInt() xor eventBytes[previous].toInt()).toByte()
            index = previous
        }
        eventBytes[0] = (60 xor eventBytes[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        val eventName = String(eventBytes, charset)
        val errorAppenderMap = when (p1) {
            is HttpException -> SingleEntryMap.toSingleEntryMap(
                StringCipher.decode(byteArrayOf(), 52) to p1.code().toString()
            )
            is JsonParseException -> SingleEntryMap.toSingleEntryMap(
                StringDecoder.decode(byteArrayOf(), 251) to StringDecoder.decode(byteArrayOf(), 127)
            )
            is JSONException -> SingleEntryMap.toSingleEntryMap(
                StringCipher.decode(byteArrayOf(), 104) to StringCipher.decode(byteArrayOf(), 238)
            )
            is ParseException -> SingleEntryMap.toSingleEntryMap(
                StringDecoder.decode(byteArrayOf(), 143) to StringDecoder.decode(byteArrayOf(), 27)
            )
            is ConnectException -> SingleEntryMap.toSingleEntryMap(
                StringDecoder.decode(byteArrayOf(), 218) to StringDecoder.decode(byteArrayOf(), 87)
            )
            is UnknownHostException -> SingleEntryMap.toSingleEntryMap(
                StringDecoder.decode(byteArrayOf(), 154) to StringDecoder.decode(byteArrayOf(), 239)
            )
            is ApiResponseException -> SingleEntryMap.toSingleEntryMap(
                StringCipher.decode(byteArrayOf(), 208) to StringCipher.decode(byteArrayOf(), 83) + p1.respCode
            )
            else -> SingleEntryMap.toSingleEntryMap(
                StringDecoder.decode(byteArrayOf(), 74) to StringDecoder.decode(byteArrayOf(), 117)
            )
        }
        AnalyticsDispatcher.logEvent(eventName, errorAppenderMap)
        val appender = RemoteConfigProvider.getRequestErrorAppender()
        // Same chained XOR for the log message
        val messageBytes = byteArrayOf()
        var position = 11
        while (position >= 1) {
            val current = messageBytes[position]
            val previous = position - 1
            messageBytes[position] = (current.toInt() xor messageBytes[previous].toInt()).toByte()
            position = previous
        }
        messageBytes[0] = (97 xor messageBytes[0].toInt()).toByte()
        appender.appendThrowable(p1, String(messageBytes, charset))
    }
}
