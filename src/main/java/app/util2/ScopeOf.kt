package app.util2

import android.view.View
import androidx.fragment.app.Fragment

/** The page's view: work posted to it runs on the main thread once the view is laid out. */
fun scopeOf(fragment: Fragment): View = fragment.requireView()
