/*
 * Function object for any (Throwable) -> Unit handler slot; the throwable is discarded, neither
 * logged nor rethrown.
 */
package ad.ui.widget

// 忽略传入的异常
object ErrorLogger : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {}
}
