/*
 * Holds the context, key, AppConfig options and cache flag for a loader; activity returns the same
 * context.
 */
package ad.ui.widget

import android.content.Context
import app.settings.model.AppConfig

class LoaderConfig(
    @JvmField val context: Context,
    @JvmField val key: String,
    @JvmField val options: AppConfig,
    @JvmField val useCache: Boolean,
) {
    val activity get() = context
}
