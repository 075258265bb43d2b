package app.util.payload.convert

import org.json.JSONObject

/** The settings payload (a JSON text) as a JSON object. */
object PayloadConverter {
    fun convert(payload: String): JSONObject = JSONObject(payload)
}
