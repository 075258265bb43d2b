/*
 * Shows a list page that shares PromptViewModel with its activity and reports a fetched Boolean
 * once through resultCallback. initView sends an analytics event with the view model's request map
 * and sets a title. It then launches fetchResult and passes the result to ResultConsumer. Finally
 * it binds three LiveData observers to the view lifecycle, which read the adapter and binding back
 * through this fragment.
 */
package app.ui.pages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsDispatcher
import app.common.codec.StringDecoder
import app.media.item.AttachCallback
import app.model.PageItem
import app.ad.rotation.PromptViewModel
import app.ui.delegate.PageItemDelegate
import ad.feed.base.BaseAdFragment
import ad.ui.widget.databinding.PageListBinding
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch

class PageListFragment : BaseAdFragment() {
    /**
     * 用于将结果回传给调用者
     */
    @JvmField
    var resultCallback: AttachCallback<Fragment, Boolean>? = null

    /**
     * 通过activity维度共享viewmodel
     */
    val viewModel: PromptViewModel by lazy {
        // Because the activity is the owner, the instance outlives this fragment's view and is
        // reused when the fragment is recreated in that activity.
        ViewModelProvider(requireActivity())[PromptViewModel::class.java]
    }

    /**
     * Built once per fragment instance and kept across view recreation; ListObserver attaches it
     * to the RecyclerView and fills its items.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(PageItem::class, PageItemDelegate())
        }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        return PageListBinding.inflate(
            inflater,
            viewGroup,
            false,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        val eventName = byteArrayOf()
        for (i in eventName.size - 1 downTo 1) {
            eventName[i] = (eventName[i].toInt() xor eventName[i - 1].toInt()).toByte()
        }
        eventName[0] = (eventName[0].toInt() xor 58).toByte()
        AnalyticsDispatcher.dispatchEvent(String(eventName, Charsets.UTF_8), viewModel.requestMap)
        val textView = (requireBinding() as PageListBinding).textView
        val title = byteArrayOf()
        var index = 23
        while (index >= 1) {
            val previous = index - 1
            title[index] = (title[index].toInt() xor title[previous].toInt()).toByte()
            index = previous
        }
        title[0] = (title[0].toInt() xor 130).toByte()
        textView.text = StringBuilder()
            .append(String(title, Charsets.UTF_8))
            .append(StringDecoder.decode(byteArrayOf(), 77))
            .toString()
        // 拉取数据
        val model = viewModel
        val consumer = ResultConsumer<Boolean>(this)
        // viewModelScope is not tied to the view, so the result may arrive after the view is gone;
        // ResultConsumer touches only resultCallback.
        model.viewModelScope.launch {
            consumer.accept(model.fetchResult())
        }

        // 初始化列表，也可直接在XML中完成
        (requireBinding() as PageListBinding).recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // 视图观察

        // 视图更新，同步UI更改.
        viewModel.deviceState.observe(viewLifecycleOwner, TextStateObserver(this))
        // 列表更新
        viewModel.itemList.observe(viewLifecycleOwner, ListObserver(this))
        // ItemChangedObserver checks positions against adapter.items, so positions beyond the list
        // ListObserver last set are skipped.
        viewModel.changedPosition.observe(viewLifecycleOwner, ItemChangedObserver(this))
    }

    override fun initData() {
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 80)
        }
    }
}
