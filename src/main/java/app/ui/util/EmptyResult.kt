/*
 * Singleton BaseResult with no value; Nothing lets it stand for any BaseResult<T>.
 */
package app.ui.util

object EmptyResult : BaseResult<Nothing>()
