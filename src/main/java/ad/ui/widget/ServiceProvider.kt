/*
 * Lazily creates a context-backed FileCache and a DataModel on first use.
 */
package ad.ui.widget

import android.content.Context

class ServiceProvider(val context: Context) : BaseMessageModel() {
    val serviceLazy = lazy { FileCache(context) }
    val modelLazy = lazy { DataModel() }
}
