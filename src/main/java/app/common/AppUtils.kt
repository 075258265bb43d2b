package app.common

import android.os.Handler
import androidx.fragment.app.Fragment
import com.tools.log.config.LogSwitch

/** Small helpers for pages: the main-thread handler and the log switch. */
object AppUtils {
    /** A handler on the page's main thread, for its UI work. */
    fun uiHandler(fragment: Fragment): Handler = Handler(fragment.requireActivity().mainLooper)

    fun isLogEnabled(level: Int): Boolean = LogSwitch.isEnabled(level)
}
