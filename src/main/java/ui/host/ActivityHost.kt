/*
 * Contract exposing an optional Activity and parent ViewGroup, plus event handling, closing and
 * data dispatch.
 */
package ui.host

import android.app.Activity
import android.view.ViewGroup

interface ActivityHost {
    val activity: Activity?
    val parent: ViewGroup?
    fun handleEvent(data: Any): Boolean
    fun close()
    fun dispatchData(data: Any)
}
