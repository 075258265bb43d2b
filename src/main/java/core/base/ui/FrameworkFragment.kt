package core.base.ui

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base fragment: the view comes from [createBindingView] (inflated with [getThemeResId] when it is
 * not 0); [initialize] runs once the view exists; [onPauseHook] on pause; [onDestroyHook] is
 * the subclass's clean-up hook; [onHiddenChangedAction] is what the subclass runs when the fragment is shown or hidden.
 */
abstract class FrameworkFragment : Fragment() {

    open val onHiddenChangedAction: Runnable = Runnable { }

    open fun getThemeResId(): Int = 0

    abstract fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): View?

    abstract fun initialize()

    open fun onPauseHook() {}

    open fun onDestroyHook() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val theme = getThemeResId()
        val themed = if (theme != 0) inflater.cloneInContext(ContextThemeWrapper(requireContext(), theme)) else inflater
        return createBindingView(themed, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onPause() {
        super.onPause()
        onPauseHook()
    }
}
