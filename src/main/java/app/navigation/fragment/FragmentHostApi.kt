/*
 * Builds a fragment for a position and key, and reports readiness through a callback.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import app.media.item.Callback

internal interface FragmentHostApi {
    fun createFragment(position: Int, keyed: String): Fragment?
    fun queryReady(callback: Callback<Boolean>)
}
