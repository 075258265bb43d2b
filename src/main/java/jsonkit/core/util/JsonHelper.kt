package jsonkit.core.util

import com.google.gson.Gson

/** JSON to and from objects, with one shared Gson. */
object JsonHelper {
    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
