/*
 * Holds one tabbed page screen's state: the type and name set by the fragment, optional page
 * callbacks, and the observed page list. Clearing it while type is 0 calls load(null) on the news
 * cache manager.
 */
package app.dialog.click

import androidx.lifecycle.MutableLiveData
import app.media.item.KeyedValue
import app.navigation.fragment.FragmentRegistry
import app.news.data.DataBootstrap
import app.news.manager.NewsCacheManager
import app.page.model.PageCallbacks
import app.page.model.PagePair
import app.ui.base.BaseViewModel
import support.text.StringDecoder

class PageViewModel(val source: DataBootstrap) : BaseViewModel() {

    var player: PageCallbacks? = null

    /**
     * Stays -1 until the fragment assigns it, so clearing before then skips the cache call.
     */
    var type = -1
    var name = ""
    val pages = MutableLiveData<KeyedValue<List<PagePair>>>()

    override fun onCleared() {
        val currentType = type
        FragmentRegistry.instance
        if (currentType == 0) {
            NewsCacheManager.getInstance().load(null)
        }
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 157)
        }
    }
}
