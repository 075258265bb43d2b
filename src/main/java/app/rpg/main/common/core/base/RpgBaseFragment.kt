package app.rpg.main.common.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Base of the RPG module's data-bound pages: [binding] comes from [getLayoutId], [viewModel] from
 * [obtainViewModel]. [initView] then [observeViewModel] run once the view exists; [onLazyLoad] the first
 * time the page is shown (resumed and not hidden), [onPageHidden] when it is hidden.
 */
abstract class RpgBaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B

    val viewModel: VM by lazy { obtainViewModel() }

    private var loaded = false

    abstract fun obtainViewModel(): VM

    abstract fun getLayoutId(): Int

    abstract fun onLazyLoad()

    abstract fun onPageHidden()

    abstract fun initView()

    open fun observeViewModel() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loaded = false
        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded && !isHidden) {
            loaded = true
            onLazyLoad()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onPageHidden()
        } else if (!loaded && isResumed) {
            loaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }
}
