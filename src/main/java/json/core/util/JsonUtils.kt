package json.core.util

import app.base.di.baseAppComponent
import com.google.gson.reflect.TypeToken

/** JSON reading with the app's shared Gson. */
object JsonUtils {
    /** The JSON array [json] as a list of [type]; null for JSON `null`. */
    fun <T> parseList(json: String, type: Class<T>): List<T>? =
        baseAppComponent.gson().fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
