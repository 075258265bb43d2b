package app.base.lib.core.util.common

object AppStrings {
    /** The text, or "" for none. */
    fun normalize(text: String?): String = text ?: ""
}
