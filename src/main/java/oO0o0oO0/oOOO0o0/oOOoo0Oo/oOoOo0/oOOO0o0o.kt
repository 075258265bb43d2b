package oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0

/** Gson's @SerializedName. */
typealias oOOO0o0o = com.google.gson.annotations.SerializedName
