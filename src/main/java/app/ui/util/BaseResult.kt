/*
 * Sealed result base, extended by EmptyResult (no value) and ValueHolder (one value).
 */
package app.ui.util

sealed class BaseResult<out T> {
}
