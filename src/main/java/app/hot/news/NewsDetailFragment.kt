/*
 * Hosts the news tab screen and starts SDK setup the first time the tab loads. In lazyLoad it
 * reads the position argument and shows the feed container. If SdkInitializer has not reported
 * success, it launches work in NewsViewModel: it fetches a config for the current fragment's mode
 * from the repository and passes that config to SdkInitializer.init. initListener then watches the
 * init result through NewsTabObserver, which is given this fragment.
 */
package app.hot.news

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ad.listener.SdkInitializer
import app.databinding.NewsDetailBinding
import app.navigation.fragment.DefaultTagLogTree
import app.navigation.fragment.FragmentRegistry
import app.logging.tree.LogHelper
import app.security.strings.StringCipher
import app.storage.AppContextHolder
import app.ui.base.binding.BaseBindingFragment
import cn.kandroidzpz.ppctsfun.R
import util.strings.StringDecoder

/**
 * 头条
 */
class NewsDetailFragment : BaseBindingFragment<NewsDetailBinding, NewsViewModel>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 109)
            StringDecoder.decode(byteArrayOf(), 28)
            StringDecoder.decode(byteArrayOf(), 103)
        }
    }

    /**
     * Plain field that starts at 0 and is replaced in lazyLoad from the arguments when one is
     * present.
     */
    @JvmField
    var position = 0

    override fun getLayoutId(): Int = R.layout.l1u

    override fun createViewModel(): NewsViewModel {
        return ViewModelProvider(this)[NewsViewModel::class.java]
    }

    override fun initData() {
    }

    override fun lazyLoad() {
        // Keeps the current value when the arguments are null or the key is absent, so position
        // stays 0 on a first load without arguments.
        position = arguments?.getInt(StringCipher.decode(byteArrayOf(), 172), position) ?: position
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 93), "")
        binding.flNewsFragmentContainer.visibility = View.VISIBLE

        val tabViewModel = viewModel
        // A null result counts as not initialized, so init runs both before any result arrives and
        // after a false one.
        if (!(SdkInitializer.initResult.value ?: false)) {
            tabViewModel.launch {
                
                val config = FragmentRegistry.instance.currentFragment?.mode

                // Only a non-empty mode reaches the repository, and its config is also cached on
                // the view model; a null or empty mode logs and yields null.
                val result = if (!config.isNullOrEmpty()) {
                    val f = tabViewModel.lazyHolder.value.getTTConfig(config)

                    tabViewModel.loadedValue = f
                    f
                } else {
                    LogHelper.info(
                        DefaultTagLogTree.instance,
                        StringCipher.decode(byteArrayOf(), 237),
                        StringDecoder.decode(byteArrayOf(), 216)
                    )
                    null
                }
                // Runs in both branches, so init is attempted even with a null config.
                SdkInitializer.init(AppContextHolder.context, result)
            }
        }

    }

    override fun initListener() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added with the next view.
        SdkInitializer.initResult.observe(viewLifecycleOwner, NewsTabObserver(this))
    }

}
