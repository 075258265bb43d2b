/*
 * Serves news lists for the app's news screens from the Baidu CPU content SDK, wrapped in the
 * NewsSource contract, and keeps a per-key in-memory cache. getChannelList returns a fixed set of
 * channel pairs for a channel type. loadNews and loadNewsWithKey run on Dispatchers.IO: they check
 * the current fragment from FragmentRegistry, build a NativeCPUManager request, and suspend until
 * the SDK listener resumes the coroutine with the result. cacheNews and getCachedNews share the
 * companion's newsCache map, and both do nothing while FragmentRegistry reports caching as
 * disabled. Failures come back as a KeyedValue with status 1 and a null value.
 */
package app.ad.click

import app.ad.listener.CpuAdHelper
import app.codec.StringCodec
import app.media.item.KeyedValue
import app.navigation.fragment.FragmentRegistry
import app.news.source.NewsSource
import app.page.model.PageInfo
import app.page.model.PagePair
import app.settings.FontSettings
import app.storage.AppContextHolder
import app.storage.Prefs
import app.util.StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * Stateless apart from the companion's shared cache, so every instance reads and writes the same
 * newsCache.
 */
class NewsBaiduImpl : NewsSource {

    // ========== 静态缓存相关字段 ==========

    companion object {
        // 懒加载提供器
        val lazyInstance = lazy { NewsBaiduImpl() }

        // 默认请求参数对
        val defaultRequestPair = PagePair(
            StringCodec.decode(byteArrayOf(), 124),
            StringCodec.decode(byteArrayOf(), 12)
        )

        // 各频道缓存映射：频道ID → 弱引用消息列表
        val newsCache = HashMap<String, WeakReference<List<PageInfo>>>()

        /**
         * Runs once, when the companion is first initialised, before any of its fields are used
         * from outside the class.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 236)
        }
    }

    /**
     * These SDK-wide permission flags are set each time an instance is constructed, so they are in
     * place before this instance issues any loadAd request.
     */
    init {
        // 百度移动广告SDK权限初始化
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    // ========== 公共方法实现 ==========

    /**
     * 从缓存中获取新闻列表
     *
     * @param cacheKey 缓存键（通常为新闻标识）
     * @return 缓存的新闻列表，如果缓存未命中或禁用则返回 null
     */
    override suspend fun getCachedNews(cacheKey: String): List<PageInfo>? {
        // When caching is off the map is not consulted at all, so entries stored earlier are
        // ignored rather than cleared.
        if (FragmentRegistry.instance.cacheEnabled) {
            val list = newsCache[cacheKey]
            // The entries are weak references, so a hit on the key can still yield null once the
            // list has been garbage collected; a missing key also yields null.
            return list?.get()
        }
        return null
    }

    /**
     * 获取频道列表
     *
     * @param channelType 频道类型，0 和 2 各有固定的频道列表，其余类型返回空列表
     * @return 键为 0 的键值对，值部分为频道列表
     */
    override suspend fun getChannelList(channelType: Int): KeyedValue<List<PagePair>> {
        // A channelType with no branch below, for example 1, leaves this list empty, and the
        // result still carries status 0.
        val channelList = ArrayList<PagePair>()
        when (channelType) {
            // Type 0 yields twelve pairs, in the order they are added here.
            0 -> {
                // 类型 0 的频道列表
                channelList.apply {
                    add(PagePair(
                        StringDecoder.decode(byteArrayOf(), 141),
                        StringCodec.decode(byteArrayOf(), 51)
                    ))
                    add(PagePair(
                        StringDecoder.decode(byteArrayOf(), 232),
                        StringCodec.decode(byteArrayOf(), 54)
                    ))
                    add(PagePair(
                        StringDecoder.decode(byteArrayOf(), 238),
                        StringDecoder.decode(byteArrayOf(), 229)
                    ))
                    add(PagePair(
                        StringDecoder.decode(byteArrayOf(), 45),
                        StringDecoder.decode(byteArrayOf(), 157)
                    ))
                    add(PagePair(
                        StringCodec.decode(byteArrayOf(), 252),
                        StringDecoder.decode(byteArrayOf(), 195)
                    ))
                    add(PagePair(
                        StringCodec.decode(byteArrayOf(), 120),
                        StringCodec.decode(byteArrayOf(), 45)
                    ))
                    add(PagePair(
                        StringCodec.decode(byteArrayOf(), 236),
                        StringDecoder.decode(byteArrayOf(), 29)
                    ))
                    add(PagePair(
                        StringCodec.decode(byteArrayOf(), 176),
                        StringCodec.decode(byteArrayOf(), 205)
                    ))
                    add(PagePair(
                        StringDecoder.decode(byteArrayOf(), 193),
                        StringDecoder.decode(byteArrayOf(), 144)
                    ))
                    add(PagePair(
                        StringCodec.decode(byteArrayOf(), 76),
                        StringCodec.decode(byteArrayOf(), 163)
                    ))
                    add(PagePair(
                        StringCodec.decode(byteArrayOf(), 86),
                        StringDecoder.decode(byteArrayOf(), 219)
                    ))
                    add(PagePair(
                        StringCodec.decode(byteArrayOf(), 104),
                        StringDecoder.decode(byteArrayOf(), 28)
                    ))
                }
            }
            // Type 2 yields eight pairs.
            2 -> {
                // 类型 2 的频道列表
                channelList.apply {
                    add(PagePair(
                        StringDecoder.decode(byteArrayOf(), 101),
                        StringDecoder.decode(byteArrayOf(), 78)
                    ))
                    add(PagePair(
                        StringDecoder.decode(byteArrayOf(), 104),
                        StringDecoder.decode(byteArrayOf(), 183)
                    ))
                    add(PagePair(
                        StringDecoder.decode(byteArrayOf(), 201),
                        StringCodec.decode(byteArrayOf(), 66)
                    ))
                    add(PagePair(
                        StringCodec.decode(byteArrayOf(), 96),
                        StringCodec.decode(byteArrayOf(), 183)
                    ))
                    add(PagePair(
                        StringDecoder.decode(byteArrayOf(), 153),
                        StringCodec.decode(byteArrayOf(), 5)
                    ))
                    add(PagePair(
                        StringCodec.decode(byteArrayOf(), 148),
                        StringDecoder.decode(byteArrayOf(), 86)
                    ))
                    add(PagePair(
                        StringCodec.decode(byteArrayOf(), 7),
                        StringDecoder.decode(byteArrayOf(), 99)
                    ))
                    add(PagePair(
                        StringCodec.decode(byteArrayOf(), 59),
                        StringCodec.decode(byteArrayOf(), 187)
                    ))
                }
            }
        }

        // Status 0 is returned for every channelType, including ones that produced an empty list.
        return KeyedValue(
            0,
            StringDecoder.decode(byteArrayOf(), 132),
            channelList
        )
    }

    /**
     * 核心新闻加载方法（协程版），使用默认请求参数对中的频道键
     *
     * @param pageSize 传递给百度 loadAd 的分页参数
     * @return 键值对，加载失败时状态码为 1；值部分包含消息列表
     */
    override suspend fun loadNews(pageSize: Int): KeyedValue<List<PageInfo>> {
        val channelKey = defaultRequestPair.second

        // Each early branch and the SDK callback produce a nullable KeyedValue; a null result from
        // the callback falls through to the elvis fallback after this block, which also reports
        // status 1.
        return withContext(Dispatchers.IO) {
            val currentFragment = FragmentRegistry.instance.currentFragment

            // No registered fragment means there is nothing to take the ad placement from, so the
            // request is rejected before the SDK is touched.
            if (currentFragment == null) {
                KeyedValue(1, StringCodec.decode(byteArrayOf(), 230), null)
            } else if (!currentFragment.matchesKind(1)) {
                KeyedValue(1, StringDecoder.decode(byteArrayOf(), 136), null)
            } else {
                val adPlacement = currentFragment.type
                // The fragment's type string is passed to NativeCPUManager as the placement, so an
                // empty value is rejected here with status 1.
                if (adPlacement.isEmpty()) {
                    KeyedValue(1, StringCodec.decode(byteArrayOf(), 193), null)
                } else {
                    // 将频道键转换为整数类型，默认 1022
                    val channelId = channelKey.toIntOrNull() ?: 1022

                    // 通过挂起协程等待百度广告回调
                    suspendCoroutine<KeyedValue<List<PageInfo>>?> { continuation ->
                        // 广告加载状态回调监听器
                        val adListener = ListResumeCallback(continuation)
                        // The continuation is handed to the listener chain; the coroutine stays
                        // suspended until that chain resumes it with the SDK's outcome.
                        val cpuAdListener = CpuAdHelper.CpuAdListener(adListener)

                        // 创建百度卡片广告管理器
                        val adManager = NativeCPUManager(
                            AppContextHolder.instance.context,
                            adPlacement,
                            cpuAdListener
                        )

                        // 构建请求参数
                        val requestBuilder = CPUAdRequest.Builder().apply {
                            // Policy value 1 is passed straight through to the SDK's
                            // download-confirmation setting.
                            setDownloadAppConfirmPolicy(1)
                            val prefs = Prefs
                            // Reuses a user id stored in Prefs so that repeated requests report
                            // the same custom user id to the SDK.
                            var userId: String = prefs.getString(
                                StringCodec.decode(byteArrayOf(), 74)
                            )
                            // On first use a random UUID string has a decoded substring removed
                            // and only its first 16 characters are kept, and the result is saved
                            // to Prefs.
                            if (userId.isEmpty()) {
                                userId = UUID.randomUUID().toString().replace(
                                    StringDecoder.decode(byteArrayOf(), 2),
                                    ""
                                ).substring(0, 16)
                                prefs.put(
                                    StringDecoder.decode(byteArrayOf(), 67),
                                    userId
                                )
                            }
                            // The id comes either from storage or from the generation step above,
                            // so it is set on every request.
                            setCustomUserId(userId)
                            // 根据用户字体设置调整广告落地页字号
                            val fontLevel =
                                FontSettings.getInstance().level()
                            // Maps the font level onto the landing page font size: 1 gives LARGE
                            // and 2 gives EXTRA_LARGE, while 0 and any other value, such as 3 or
                            // -1, give REGULAR.
                            setLpFontSize(
                                when (fontLevel) {
                                    0 -> CpuLpFontSize.REGULAR
                                    1 -> CpuLpFontSize.LARGE
                                    2 -> CpuLpFontSize.EXTRA_LARGE
                                    else -> CpuLpFontSize.REGULAR
                                }
                            )
                        }
                        adManager.setRequestParameter(requestBuilder.build())
                        // The SDK request times out after 10000 ms, which is 10 seconds.
                        adManager.setRequestTimeoutMillis(10000)
                        // Uses the channel key parsed as an integer, falling back to 1022 if it
                        // does not parse; for example "1001" gives 1001 and "abc" gives 1022. The
                        // last argument is always true here.
                        adManager.loadAd(pageSize, channelId, true)
                    }
                }
            }
        } ?: KeyedValue(1, StringDecoder.decode(byteArrayOf(), 62), null)
    }

    /**
     * 带指定频道键的新闻加载方法
     *
     * @param channelKey 频道键
     * @param pageSize 传递给百度 loadAd 的分页参数
     * @return 同 loadNews(pageSize)
     */
    override suspend fun loadNewsWithKey(channelKey: String, pageSize: Int): KeyedValue<List<PageInfo>> {
        // Follows the same checks, request setup and failure values as loadNews, except that the
        // channel comes from the caller's channelKey instead of defaultRequestPair.
        return withContext(Dispatchers.IO) {
            val currentFragment = FragmentRegistry.instance.currentFragment

            if (currentFragment == null) {
                KeyedValue(1, StringCodec.decode(byteArrayOf(), 230), null)
            } else if (!currentFragment.matchesKind(1)) {
                KeyedValue(1, StringDecoder.decode(byteArrayOf(), 136), null)
            } else {
                val adPlacement = currentFragment.type
                if (adPlacement.isEmpty()) {
                    KeyedValue(1, StringCodec.decode(byteArrayOf(), 193), null)
                } else {
                    // A key that is not numeric, including an empty string, falls back to channel
                    // 1022.
                    val channelId = channelKey.toIntOrNull() ?: 1022
                    suspendCoroutine<KeyedValue<List<PageInfo>>?> { continuation ->
                        val adListener = ListResumeCallback(continuation)
                        val cpuAdListener = CpuAdHelper.CpuAdListener(adListener)

                        // 创建百度广告管理器
                        val adManager = NativeCPUManager(
                            AppContextHolder.instance.context,
                            adPlacement,
                            cpuAdListener
                        )

                        // 构建请求参数
                        val requestBuilder = CPUAdRequest.Builder().apply {
                            setDownloadAppConfirmPolicy(1)
                            val prefs = Prefs
                            var userId = prefs.getString(
                                StringCodec.decode(byteArrayOf(), 74)
                            )
                            if (userId.isEmpty()) {
                                userId = UUID.randomUUID().toString().replace(
                                    StringDecoder.decode(byteArrayOf(), 2),
                                    ""
                                ).substring(0, 16)
                                prefs.put(
                                    StringDecoder.decode(byteArrayOf(), 67),
                                    userId
                                )
                            }
                            setCustomUserId(userId)
                            val fontLevel =
                                FontSettings.getInstance().level()
                            setLpFontSize(
                                when (fontLevel) {
                                    0 -> CpuLpFontSize.REGULAR
                                    1 -> CpuLpFontSize.LARGE
                                    2 -> CpuLpFontSize.EXTRA_LARGE
                                    else -> CpuLpFontSize.REGULAR
                                }
                            )
                        }
                        adManager.setRequestParameter(requestBuilder.build())
                        adManager.setRequestTimeoutMillis(10000)
                        adManager.loadAd(pageSize, channelId, true)
                    }
                }
            }
        } ?: KeyedValue(1, StringDecoder.decode(byteArrayOf(), 62), null)
    }

    /**
     * 将新闻列表缓存到内存中
     *
     * @param cacheKey 缓存键（通常为频道ID或组合标识）
     * @param newsList 新闻列表，可为 null
     * @return true 表示缓存成功（包括允许缓存且列表非空），false 表示未缓存（缓存禁用或列表为 null）
     */
    override suspend fun cacheNews(cacheKey: String, newsList: List<PageInfo>?): Boolean {
        // Both conditions must hold; an empty but non-null list is still stored and returns true.
        return if (FragmentRegistry.instance.cacheEnabled && newsList != null) {
            // Replaces any earlier entry under the same key. The map holds the list only weakly,
            // so it stays readable through getCachedNews only while the caller keeps a strong
            // reference to it.
            newsCache[cacheKey] = WeakReference(newsList)
            true
        } else {
            false
        }
    }
}
