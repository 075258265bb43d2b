package app.dialog.click

import app.media.item.KeyedValue
import app.news.manager.NewsLoadManager
import app.page.model.PagePair
import kotlin.coroutines.Continuation

/** Loads the news tabs of [model]'s page type from the current news source into its pages (TabsFragment.startLoading). */
class PageLoader(val model: PageViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        model.pages.value = NewsLoadManager.instance.cacheManager.getChannelList(model.type) as KeyedValue<List<PagePair>>
    }
}
