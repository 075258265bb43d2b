/*
 * Connects Baidu's native CPU content feed to the app's page models. CpuAdListener takes the SDK's
 * load result or error and hands exactly one outcome to the supplied Callback, guarded by an
 * AtomicBoolean. On success, build converts each IBasicCPUData into a PageInfo, drops one content
 * type unless FragmentRegistry enables extra content, chooses a type code and image list, and
 * attaches a ViewInteractionBinder. NativeStatusCallback mostly logs SDK status events, but on one
 * performance notification it asks the slot's factory to hide or load a page depending on the
 * request's type.
 */
package app.ad.listener

import android.content.Context
import app.ad.state.model.AdInfo
import app.media.item.Callback
import app.media.item.KeyedValue
import app.navigation.fragment.DefaultTagLogTree
import app.navigation.fragment.FragmentRegistry
import app.page.model.PageInfo
import app.util.builder.BuilderStringDecoder
import app.util.text.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import core.config.ConfigHolder
import java.util.concurrent.atomic.AtomicBoolean

object CpuAdHelper {

    init {
        StringDecoder.decode(byteArrayOf(), 177)
    }

    class NativeStatusCallback(
        val context: Context,
        private val slotId: String,
        private val request: PageInfo
    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * The factory lookup by slotId is deferred until first use and then cached by lazy; if the
         * lookup yields null, the safe calls below skip the page action.
         */
        private val lazyValue = lazy { FragmentRegistry.instance.findFactory(slotId) }

        override fun onAdDownloadWindowShow() {
            DefaultTagLogTree.instance.info(
                StringDecoder.decode(byteArrayOf(), 82),
                ConfigHolder.decode(byteArrayOf(), 189)
            )
        }

        override fun onAdStatusChanged(p0: String?, p1: Int) {
            DefaultTagLogTree.instance.info(
                StringDecoder.decode(byteArrayOf(), 203),
                StringDecoder.decode(byteArrayOf(), 41) + p0 +
                        ConfigHolder.decode(byteArrayOf(), 133) + p1
            )
        }

        override fun onNotifyPerformance(p0: String?) {
            // Only this one performance value triggers a page action; every other value is just
            // logged below.
            if (p0 == ConfigHolder.decode(byteArrayOf(), 245)) {
                // A request of type 4, the code build assigns to one content type, hides the page
                // with a fresh AdInfo; any other type reloads the page with the original request.
                if (request.type == 4) {
                    lazyValue.value?.hidePage(context, AdInfo(StringDecoder.decode(byteArrayOf(), 16)))
                } else {
                    lazyValue.value?.loadPage(context, request)
                }
            }
            DefaultTagLogTree.instance.info(
                StringDecoder.decode(byteArrayOf(), 77),
                ConfigHolder.decode(byteArrayOf(), 142) + p0
            )
        }

        override fun onPermissionClose() {
            DefaultTagLogTree.instance.info(
                ConfigHolder.decode(byteArrayOf(), 144),
                StringDecoder.decode(byteArrayOf(), 209)
            )

        }

        override fun onPermissionShow() {
            DefaultTagLogTree.instance.info(
                ConfigHolder.decode(byteArrayOf(), 67),
                StringDecoder.decode(byteArrayOf(), 154)
            )

        }

        override fun onPrivacyClick() {
            DefaultTagLogTree.instance.info(
                ConfigHolder.decode(byteArrayOf(), 74),
                StringDecoder.decode(byteArrayOf(), 76)
            )
        }

        override fun onPrivacyLpClose() {
            DefaultTagLogTree.instance.info(
                StringDecoder.decode(byteArrayOf(), 93),
                ConfigHolder.decode(byteArrayOf(), 87)
            )
        }

    }

    class CpuAdListener(
        private val callback: Callback<KeyedValue<List<PageInfo>>>
    ) : NativeCPUManager.CPUAdListener {
        /**
         * Whichever of onAdError or onAdLoaded runs first sets this flag, so callback.accept runs
         * at most once per listener even if the SDK reports both.
         */
        private val done = AtomicBoolean(false)

        override fun onAdError(p0: String?, p1: Int) {
            // Logging happens before the flag check, so a late error after a successful load is
            // still recorded but not delivered.
            DefaultTagLogTree.instance.info(
                ConfigHolder.decode(byteArrayOf(), 99),
                ConfigHolder.decode(byteArrayOf(), 38) + p0 +
                        ConfigHolder.decode(byteArrayOf(), 106) + p1
            )

            if (done.compareAndSet(false, true)) {
                // The SDK's error code becomes the result key, and a null message is replaced by a
                // decoded fallback text.
                callback.accept(KeyedValue(p1, p0 ?: StringDecoder.decode(byteArrayOf(), 121)))
            }
        }

        override fun onAdLoaded(p0: MutableList<IBasicCPUData>) {
            if (done.compareAndSet(false, true)) {
                // An empty SDK list is reported with key 1 rather than as a success carrying no
                // models.
                if (p0.isEmpty()) {
                    callback.accept(KeyedValue(1, StringDecoder.decode(byteArrayOf(), 209)))
                    return
                }
                callback.accept(CpuAdHelper.build(p0))
            }
        }

        override fun onDisLikeAdClick(p0: Int, p1: String?) {
            val builder = StringBuilder()
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 15, builder, p0)
            DefaultTagLogTree.instance.info(
                ConfigHolder.decode(byteArrayOf(), 116),
                builder.append(StringDecoder.decode(byteArrayOf(), 147)).append(p1).toString()
            )
        }

        override fun onExitLp() {
            DefaultTagLogTree.instance.info(
                StringDecoder.decode(byteArrayOf(), 248),
                ConfigHolder.decode(byteArrayOf(), 79)
            )
        }

        /**
         * Landing-page custom events are accepted and ignored.
         */
        override fun onLpCustomEventCallBack(p0: HashMap<String, Any>?) {
        }

        override fun onVideoDownloadFailed() {
            DefaultTagLogTree.instance.info(
                ConfigHolder.decode(byteArrayOf(), 82),
                ConfigHolder.decode(byteArrayOf(), 183)
            )
        }

        override fun onVideoDownloadSuccess() {
            DefaultTagLogTree.instance.info(
                StringDecoder.decode(byteArrayOf(), 26),
                StringDecoder.decode(byteArrayOf(), 163)
            )
        }

    }

    // 将 CPU 广告返回的 IBasicCPUData 列表映射为 PageInfo 列表
    private fun build(
        list: MutableList<IBasicCPUData>
    ):
            KeyedValue<List<PageInfo>> {
        val models = mutableListOf<PageInfo>()
        list.forEach {
            DefaultTagLogTree.instance.info(
                ConfigHolder.decode(byteArrayOf(), 59),
                ConfigHolder.decode(byteArrayOf(), 21) + it.title +
                        ConfigHolder.decode(byteArrayOf(), 53) + it.type
            )
            val cpuType = it.type
            // 该类型的内容只在开关打开时保留
            if (cpuType == ConfigHolder.decode(byteArrayOf(), 147) &&
                !FragmentRegistry.instance.extraContentEnabled
            ) {
                // return@forEach works as a continue, so the output can be shorter than the input;
                // for example, 3 items with one filtered out give 2 models and a logged count of
                // 2.
                return@forEach
            }

            // SDK fields land in PageInfo fields with different names (title to subtitle, author
            // to icon, updateTime to name, brandName to url, hotWord to author), and readers of
            // PageInfo rely on this mapping.
            val info = PageInfo().apply {
                subtitle = it.title
                description = it.desc
                icon = it.author
                name = it.updateTime
                summary = it.contentClickUrl
                tagline = ConfigHolder.decode(byteArrayOf(), 121)
                visible = it.isNeedDownloadApp
                extra = it.baiduLogoUrl
                url = it.brandName
                it.hotId
                author = it.hotWord
                it.image?.let {
                    ConfigHolder.decode(byteArrayOf(), 210) + it
                }
                it.score
                // The first matching decoded type wins; the else branch uses imageUrls when
                // non-empty, otherwise smallImageUrls, and sets type 1 if any URL exists, else 0.
                // For example, empty imageUrls with 3 small images gives those 3 as tags and type
                // 1, and both lists null gives null tags and type 0.
                when (cpuType) {
                    StringDecoder.decode(byteArrayOf(), 15) -> {
                        type = 3
                        // This type shows a single thumbnail as its only tag.
                        this.tags = listOf(it.thumbUrl)
                    }

                    ConfigHolder.decode(byteArrayOf(), 234) -> {
                        this.tags = it.imageUrls?.takeIf { it.isNotEmpty() }
                            ?: it.smallImageUrls
                        type = 4
                    }

                    ConfigHolder.decode(byteArrayOf(), 51) -> {
                        // Type 5 items keep the default tags and, because of the check below, get
                        // no loader.
                        type = 5
                    }

                    else -> {
                        val urls = it.imageUrls?.takeIf { it.isNotEmpty() }
                            ?: it.smallImageUrls
                        val size = urls?.size ?: 0
                        this.tags = urls
                        type = if (size > 0) 1 else 0
                    }
                }
            }
            if (info.type != 5) {
                // Every item except type 5 gets a binder built from the original SDK object and
                // its PageInfo.
                info.loader = ViewInteractionBinder(it, info)
            }

            models.add(info)
        }
        DefaultTagLogTree.instance.info(
            ConfigHolder.decode(byteArrayOf(), 66),
            ConfigHolder.decode(byteArrayOf(), 72) + models.size
        )
        // The key is 0 even when filtering removed every item, because the empty check in
        // onAdLoaded only sees the raw SDK list.
        return KeyedValue(0, ConfigHolder.decode(byteArrayOf(), 132), models)
    }
}
