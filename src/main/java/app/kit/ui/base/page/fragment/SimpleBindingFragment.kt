package app.kit.ui.base.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/** A page over a data binding of type [VB], made by [createBinding] with the view and dropped with it. */
abstract class SimpleBindingFragment<VB : ViewDataBinding> : Fragment() {

    private var binding: VB? = null
    private var viewGone = CompletableSubject.create()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initData()

    fun requireBinding(): VB = binding ?: throw IllegalStateException("binding read outside the fragment's view")

    /** Ends a request when the page's view goes. */
    fun <T : Any> bindToLifecycle(): SingleTransformer<T, T> {
        val gone = viewGone
        return SingleTransformer { it.takeUntil(gone) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewGone = CompletableSubject.create()
        binding = createBinding(inflater, container)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        viewGone.onComplete()
        super.onDestroyView()
        binding = null
    }
}
