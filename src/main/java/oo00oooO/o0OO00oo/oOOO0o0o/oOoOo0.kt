@file:Suppress("ClassName", "FunctionName")

package oo00oooO.o0OO00oo.oOOO0o0o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * androidx.fragment.app.BackStackRecord (what FragmentManager.beginTransaction() makes) in the form the callers'
 * compiled code names it: a transaction on [fragmentManager].
 */
class oOoOo0(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    /** FragmentTransaction.remove(fragment). */
    fun oo00O00o(fragment: Fragment): oOoOo0 {
        transaction.remove(fragment)
        return this
    }

    /** FragmentTransaction.commitAllowingStateLoss(). */
    fun oO0o0oO0(): Int = transaction.commitAllowingStateLoss()
}
