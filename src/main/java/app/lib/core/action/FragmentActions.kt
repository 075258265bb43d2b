package app.lib.core.action

import androidx.fragment.app.Fragment

/** A step a page runs after its dialog (the sleep page's end of sleep); no ad is shown here, the step runs at once. */
class FragmentActions private constructor(val fragment: Fragment) {

    fun execute(action: () -> Unit) {
        action()
    }

    companion object {
        fun of(fragment: Fragment): FragmentActions = FragmentActions(fragment)
    }
}
