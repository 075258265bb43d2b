/*
 * Declares the lifecycle hooks and page operations an implementer provides: bind and load take a
 * PageInfo, while prepare, show and hide take an AdInfo, and every info argument may be null.
 */
package app.page.model

import android.content.Context
import app.ad.state.model.AdInfo

interface PageCallbacks {
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun reset()
    fun bindPage(context: Context, info: PageInfo?)
    fun loadPage(context: Context, info: PageInfo?)
    fun setLoading(on: Boolean)
    fun preparePage(context: Context, info: AdInfo?)
    fun showPage(context: Context, info: AdInfo?)
    fun hidePage(context: Context, info: AdInfo?)
}
