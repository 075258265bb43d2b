package ad.ui.widget

/** An event's parameters as a string-keyed map: a Map's entries as strings; anything else has none. */
fun Any?.convertToStringKeyMap(): Map<String, String?>? =
    (this as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value?.toString() }
