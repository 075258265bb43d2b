package app.list.observe

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.main.data.result.LoadResult
import app.news.manager.NewsLoadManager
import app.page.model.PageInfo
import oo00oooO.ooO00oO.oo0Oooo.o000O0o.oOOO0o0o

/** A news channel's list: pages of the current news source for the channel's key; [refreshed] answers a refresh, [more] a further page. */
class DetailViewModel : BaseViewModel() {
    val refreshed = MutableLiveData<LoadResult<List<PageInfo>>>()
    val more = MutableLiveData<LoadResult<List<PageInfo>>>()
    private var page = 1
    private var loading = false

    fun setLoading(on: Boolean, key: String?) {
        loading = on
    }

    /** The items to show for [list] (a refresh's or a further page's). */
    fun buildItems(refresh: Boolean, list: List<*>): List<Any> = list.filterNotNull()

    fun refresh(key: String?) = launch {
        page = 1
        refreshed.value = load(key, 1)
    }

    /** Loads the next page unless one is loading; [done] runs when it has come. */
    fun loadMore(key: String?, done: oOOO0o0o) {
        if (loading) return
        loading = true
        launch {
            try {
                more.value = load(key, page + 1).also { if (it.isSuccess()) page++ }
            } finally {
                done.oOoOo0()
            }
        }
    }

    private suspend fun load(key: String?, page: Int): LoadResult<List<PageInfo>> {
        val result = NewsLoadManager.instance.loadNews(key, page)
        return LoadResult(result.kind, result.label, result.value)
    }
}
