package app.json.annotations

/** The JSON name of a field: Gson's @SerializedName. */
typealias JsonName = com.google.gson.annotations.SerializedName
