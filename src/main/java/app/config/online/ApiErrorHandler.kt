/*
 * Reports a failed API call in three steps, in this order. It stamps SessionManager.lastUpdated
 * with the current time, logs one analytics event whose single-entry parameter map is picked by
 * the throwable's class, and then passes the throwable to the session's request error appender.
 * The handler itself does not rethrow.
 */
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
import util.text.StringCipher

object ApiErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        SessionManager.lastUpdated.set(System.currentTimeMillis())
        val eventName = StringDecoder.decode(byteArrayOf(), 60)
        // The first matching class wins, and the else branch takes any other throwable, so the
        // event always gets exactly one entry. Only the HTTP and ApiResponseException branches
        // carry data from the error: for example, an HttpException with code 503 gives the value
        // "503".
        val errorAppenderMap = when (p1) {
            is HttpException -> mapOf(
                StringCipher.decode(byteArrayOf(), 52) to p1.code().toString()
            )
            is JsonParseException -> mapOf(
                StringDecoder.decode(byteArrayOf(), 251) to StringDecoder.decode(byteArrayOf(), 127)
            )
            is JSONException -> mapOf(
                StringCipher.decode(byteArrayOf(), 104) to StringCipher.decode(byteArrayOf(), 238)
            )
            is ParseException -> mapOf(
                StringDecoder.decode(byteArrayOf(), 143) to StringDecoder.decode(byteArrayOf(), 27)
            )
            is ConnectException -> mapOf(
                StringDecoder.decode(byteArrayOf(), 218) to StringDecoder.decode(byteArrayOf(), 87)
            )
            is UnknownHostException -> mapOf(
                StringDecoder.decode(byteArrayOf(), 154) to StringDecoder.decode(byteArrayOf(), 239)
            )
            is ApiResponseException -> mapOf(
                StringCipher.decode(byteArrayOf(), 208) to StringCipher.decode(byteArrayOf(), 83) + p1.respCode
            )
            else -> mapOf(
                StringDecoder.decode(byteArrayOf(), 74) to StringDecoder.decode(byteArrayOf(), 117)
            )
        }
        AnalyticsDispatcher.logEvent(eventName, errorAppenderMap)
        val appender = SessionManager.getRequestErrorAppender()
        appender.error(p1, StringDecoder.decode(byteArrayOf(), 97))
    }
}
