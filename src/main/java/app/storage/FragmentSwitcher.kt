/*
 * Puts a fragment into a container with one FragmentManager transaction, after logging the
 * fragment and the layout id twice.
 */
package app.storage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.text.cipher.StringCipher
import support.strings.StringDecoder
import app.storage.StorageLog as LogHelper

object FragmentSwitcher {
    fun replaceFragment(fm: FragmentManager, fLeft: Fragment, layoutId: Int, tag: String = "") {
        LogHelper.info(
            StringCipher.decode(byteArrayOf(), 164),
            "${StringDecoder.decode(byteArrayOf(), 68)}$fLeft${StringDecoder.decode(byteArrayOf(), 188)}$layoutId",
        )
        LogHelper.info(
            StringDecoder.decode(byteArrayOf(), 231),
            "${StringCipher.decode(byteArrayOf(), 242)}$fLeft${StringCipher.decode(byteArrayOf(), 30)}$layoutId",
        )
        val handle = fm.beginTransaction()
        // A fragment that is already added is only shown. Otherwise replace removes the fragments
        // in layoutId and adds this one.
        if (fLeft.isAdded) {
            handle.show(fLeft)
        } else {
            handle.replace(
                layoutId,
                fLeft,
                if (tag.isEmpty()) null else tag,
            )
        }
        // commit schedules the transaction asynchronously and throws if the host has already saved
        // its state.
        handle.commit()
    }
}
