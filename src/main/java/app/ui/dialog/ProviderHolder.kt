/*
 * Holds one shared ProviderScope in an AtomicReference that starts empty, so readers must handle
 * null.
 */
package app.ui.dialog

import app.core.provider.ProviderScope
import java.util.concurrent.atomic.AtomicReference

object ProviderHolder {
    @JvmField
    var instance: AtomicReference<ProviderScope> = AtomicReference()
}
