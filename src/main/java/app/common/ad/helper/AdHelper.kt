package app.common.ad.helper

import androidx.fragment.app.Fragment

/** A page's follow-up after an ad: run on the page's view's turn of the main thread, while the view lives. */
class AdHelper(private val fragment: Fragment) {
    fun request(task: Runnable) {
        fragment.view?.post(task)
    }
}

fun Fragment.adHelper(): AdHelper = AdHelper(this)
