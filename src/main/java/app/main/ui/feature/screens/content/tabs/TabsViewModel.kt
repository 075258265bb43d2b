package app.main.ui.feature.screens.content.tabs

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.main.data.result.LoadResult
import app.news.manager.NewsLoadManager
import app.page.model.PageInfo

/** The tabs of a news page type: the current news source's channels, each a page with its title and key. */
class TabsViewModel : BaseViewModel() {
    val pages = MutableLiveData<LoadResult<List<PageInfo>>>()

    fun load(type: Int) = launch {
        val channels = NewsLoadManager.instance.cacheManager.getChannelList(type)
        pages.value = LoadResult(channels.kind, channels.label, channels.value?.map { PageInfo().apply { title = it.first; url = it.second } })
    }
}
