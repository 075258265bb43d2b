package support.fragment.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** One transaction on a fragment manager, as the callers build it: animations, adds, then commit. */
class FragmentOperation(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun setAnimations(enter: Int, exit: Int): FragmentOperation {
        transaction.setCustomAnimations(enter, exit)
        return this
    }

    fun add(containerId: Int, fragment: Fragment, tag: String?): FragmentOperation {
        transaction.add(containerId, fragment, tag)
        return this
    }

    fun commit(): Int = transaction.commit()
}
