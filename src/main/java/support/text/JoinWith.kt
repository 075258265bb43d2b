package support.text

/** This text and [other], joined by [separator]. */
fun String.joinWith(separator: Char, other: String): String = this + separator + other
