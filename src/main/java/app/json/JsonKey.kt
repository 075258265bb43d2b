package app.json

/** The JSON name of a field: Gson's @SerializedName (the other JsonKey imports point here). */
typealias JsonKey = com.google.gson.annotations.SerializedName
