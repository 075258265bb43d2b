package support.fragment.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** androidx.fragment's BackStackRecord (what FragmentManager.beginTransaction() makes) under the name its callers give it. */
class ChildTransaction(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun remove(fragment: Fragment) = transaction.remove(fragment)

    fun commit() = transaction.commit()
}
