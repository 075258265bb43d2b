/*
 * Passes each request on, reads the whole response body as text, tries to rewrite it with
 * decodeBody, and returns a copy of the response carrying that text and the original media type.
 * decodeBody parses the text as JSON. When a marker key is present and the string it reads is
 * non-empty, it puts the JSON object that StringDecoder yields back into that JSON. Any exception
 * keeps the original text and may send an analytics event naming the exception class.
 */
package app.interceptor

import app.analytics.AnalyticsDispatcher
import app.config.online.StringDecoder
import lib.text.TextCodec
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class ResponseDecodeInterceptor : Interceptor {
    @JvmField
    var lastErrorLogTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val body = response.body
        val mediaType = body?.contentType()
        // string() uses the body up, hence the new body built later; a missing body becomes an
        // empty string, which JSONObject rejects, so it takes the error path.
        var string = body?.string() ?: ""

        try {
            string = decodeBody(string)
        } catch (e: Exception) {
            e.printStackTrace()
            val currentTime = System.currentTimeMillis()
            // Reports are throttled to one per five seconds: after one at 1000 ms, an error at
            // 4000 ms is skipped and one at 6000 ms is reported and resets the timer.
            if (currentTime - lastErrorLogTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastErrorLogTime = currentTime

                val errorType = e::class.java.simpleName
                // The event name is kept as encoded bytes and decoded in place.
                val bytes = byteArrayOf()
                for (index in 7 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (112 xor bytes[0].toInt()).toByte()
                val eventName = String(bytes, Charsets.UTF_8)
                AnalyticsDispatcher.dispatchEvent(
                    eventName,
                    mapOf(
                        TextCodec.decode(byteArrayOf(), 187) to TextCodec.decode(byteArrayOf(), 84),
                        TextCodec.decode(byteArrayOf(), 30) to errorType
                    )
                )
            }
        }

        val newBody = string.toResponseBody(mediaType)

        return response.newBuilder().body(newBody).build()
    }

    @Throws(JSONException::class)
    fun decodeBody(originalJson: String): String {
        val jsonObject = JSONObject(originalJson)

        return if (jsonObject.has(TextCodec.decode(byteArrayOf(), 24))) {
            val dataStr = jsonObject.getString(TextCodec.decode(byteArrayOf(), 92))
            if (dataStr.isNotEmpty()) {
                val decodedStr = StringDecoder.decode(dataStr)
                val decodedObject = JSONObject(decodedStr)
                jsonObject.put(TextCodec.decode(byteArrayOf(), 226), decodedObject)
                val result = jsonObject.toString()

                result
            } else {
                originalJson
            }
        } else {
            originalJson
        }
    }
}
