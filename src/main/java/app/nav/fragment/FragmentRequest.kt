/*
 * Holds a settable, initially null creator typed over Int, NavOptions and Fragment, plus the
 * options class; completed starts false and can change later.
 */
package app.nav.fragment

import androidx.fragment.app.Fragment
import app.settings.model.AppConfig
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oOOO0o0o

object FragmentRequest {

    @JvmField
    var creator: oOOO0o0o<Int, NavOptions, Fragment>? = null

    class NavOptions(
        @JvmField val route: AppConfig,

        @JvmField val greenChannel: Boolean,

        @JvmField val forceSync: Boolean
    ) {
        @JvmField
        var completed = false
    }
}
