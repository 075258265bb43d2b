/*
 * Logs the fragment and container id, then shows the fragment if it is already added, or else adds
 * it to the container, and commits the transaction.
 */
package app.report.crash

import android.util.Log
import androidx.fragment.app.Fragment
import app.security.text.codec.strings.StringCipher
import support.strings.StringDecoder
import androidx.fragment.app.FragmentManager as FragmentHost

object FragmentUtil {
    init {
        StringCipher.decode(byteArrayOf(), 106)
    }

    fun showFragment(host: FragmentHost, fragment: Fragment, containerId: Int, tag: String) {
        Log.i(
            StringCipher.decode(byteArrayOf(), 109),
            StringCipher.decode(byteArrayOf(), 90) + fragment + StringCipher.decode(
                byteArrayOf(), 58
            ) + containerId
        )
        Log.i(
            StringDecoder.decode(byteArrayOf(), 129),
            StringCipher.decode(byteArrayOf(), 27) + fragment + StringDecoder.decode(
                byteArrayOf(), 143
            ) + containerId
        )
        val transaction = host.beginTransaction()
        // An already added fragment is only shown and never added again, so containerId and tag
        // are ignored in that case.
        if (fragment.isAdded()) {
            transaction.show(fragment)
        } else if (tag.length == 0) {
            transaction.add(containerId, fragment, null)
        } else {
            transaction.add(containerId, fragment, tag)
        }
        transaction.commit()
    }
}
