package base.view.util

import android.view.ViewGroup
import android.webkit.WebView

/** Releases what a container holds before its views are dropped: web views inside it are stopped and destroyed. */
object ViewCleaner {
    @JvmStatic
    fun clear(group: ViewGroup) {
        for (i in group.childCount - 1 downTo 0) {
            when (val child = group.getChildAt(i)) {
                is WebView -> {
                    group.removeView(child)
                    child.stopLoading()
                    child.destroy()
                }
                is ViewGroup -> clear(child)
            }
        }
    }
}
