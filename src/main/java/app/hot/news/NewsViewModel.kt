/*
 * Holds the state behind the news tab. It has a lazily built NewsConfigRepository, the last config
 * string fetched by NewsDetailFragment, and one NewsListener. createParams uses the ByteDance
 * content SDK's DPWidgetNewsParams: it enables the detail show lock and attaches that shared
 * listener, so every params object it builds reports to the same instance. The listener passes
 * each feed callback to its superclass and then writes a log line.
 */
package app.hot.news

import app.navigation.fragment.DefaultTagLogTree
import app.logging.tree.LogHelper
import app.news.data.NewsConfigRepository
import app.security.strings.StringCipher
import app.ui.base.BaseViewModel
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import util.strings.StringDecoder

class NewsViewModel : BaseViewModel() {

    /**
     * The repository is not created until the fragment's coroutine first reads lazyHolder.value.
     */
    val lazyHolder = lazy { NewsConfigRepository() }
    /**
     * Stays null when the fragment finds no mode, because it only assigns this in the non-empty
     * branch.
     */
    var loadedValue: String? = null

    /**
     * Created once per view model, so params built by repeated createParams calls share it.
     */
    val listener = NewsListener()

    fun createParams(): DPWidgetNewsParams {
        val params: DPWidgetNewsParams = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

    /**
     * 头条流监听
     */
    class NewsListener : IDPNewsListener() {

        /**
         * Every override calls super first, which keeps the base callback behavior, and then only
         * logs; the data map is never read.
         */
        override fun onDPNewsDetailEnter(data: Map<String?, Any?>?) {
            super.onDPNewsDetailEnter(data)
            LogHelper.info(DefaultTagLogTree.instance,
                StringCipher.decode(byteArrayOf(), 51),
                StringCipher.decode(byteArrayOf(), 225)
            )
        }

        override fun onDPNewsDetailExit(data: Map<String?, Any?>?) {
            super.onDPNewsDetailExit(data)
            LogHelper.info(DefaultTagLogTree.instance,
                StringCipher.decode(byteArrayOf(), 206),
                StringCipher.decode(byteArrayOf(), 177)
            )
        }

        override fun onDPNewsItemClick(data: Map<String?, Any?>?) {
            super.onDPNewsItemClick(data)
            LogHelper.info(DefaultTagLogTree.instance,
                StringDecoder.decode(byteArrayOf(), 220),
                StringDecoder.decode(byteArrayOf(), 209)
            )
        }

        /**
         * Refresh completion carries no data, so only a fixed log line is written.
         */
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            LogHelper.info(DefaultTagLogTree.instance,
                StringCipher.decode(byteArrayOf(), 251),
                StringDecoder.decode(byteArrayOf(), 42),
            )
        }

        override fun onDPVideoPlay(data: Map<String?, Any?>?) {
            super.onDPVideoPlay(data)
            LogHelper.info(DefaultTagLogTree.instance,
                StringDecoder.decode(byteArrayOf(), 172),
                StringDecoder.decode(byteArrayOf(), 45)
            )
        }

    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 141)
        }
    }
}
