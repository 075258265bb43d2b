/*
 * Sends a native content-feed request through NativeCPUManager and returns it as a suspending
 * call. loadAd wraps its continuation in ResumeCallback and then in CpuAdListener, then builds a
 * CPUAdRequest with a stored custom user id, list scene, optional keywords, an extra pair and a
 * font size. The coroutine resumes only when the listener passes a result on, so the SDK response,
 * not the end of loadAd's body, finishes the call.
 */
package app.ad.click

import app.ad.listener.CpuAdHelper.CpuAdListener
import app.settings.FontSettings
import app.media.item.KeyedValue
import app.navigation.fragment.FragmentRegistry
import app.page.model.PageInfo
import app.page.model.PagePair
import app.storage.AppContextHolder
import app.storage.Prefs
import app.text.StringCipher
import app.util.StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class BaiduNewsLoader {

    companion object {
        /**
         * by lazy uses synchronized initialization by default, so concurrent first accesses all
         * get the same instance.
         */
        val instance: BaiduNewsLoader by lazy { BaiduNewsLoader() }

        val DEFAULT_SLOT = PagePair(
            StringDecoder.decode(byteArrayOf(), 39),
            StringCipher.decode(byteArrayOf(), 14)
        )
        val FALLBACK_SLOT = PagePair(
            StringDecoder.decode(
                byteArrayOf(), 8
            ),
            StringDecoder.decode(byteArrayOf(), 170)
        )

        init {
            StringCipher.decode(byteArrayOf(), 3)
        }
    }

    suspend fun loadAd(
        itemCount: Int,
        contextId: String,
        slot: Int,
        channel: Int,
        keywords: String?
    ): KeyedValue<List<PageInfo>> = suspendCoroutine { cont ->
        val ctx = AppContextHolder.context
        // The continuation must be resumed exactly once; a second resume from the listener would
        // throw IllegalStateException.
        val callback = ResumeCallback(cont)
        val cpuListener = CpuAdListener(callback)
        val nativeCPUManager = NativeCPUManager(ctx, contextId, cpuListener)

        val requestBuilder = CPUAdRequest.Builder()
        requestBuilder.setDownloadAppConfirmPolicy(1)

        var customId = Prefs.getString(StringCipher.decode(
            byteArrayOf(),
            24
        ))

        // a stored user id is created once from a random UUID without dashes
        if (customId.isEmpty()) {
            val raw = UUID.randomUUID().toString()
            // Keeps only the first 16 characters of the string left after the replacement.
            customId = raw.replace(
                StringDecoder.decode(byteArrayOf(), 61),
                ""
            ).substring(0, 16)
            Prefs.put(
                StringCipher.decode(
                    byteArrayOf(), 77
                ), customId
            )
        }

        requestBuilder.setCustomUserId(customId)
        requestBuilder.setListScene(channel)

        // A non-empty blank value such as a single space is still sent; only null and empty
        // strings are skipped.
        if (keywords != null && keywords.isNotEmpty()) {
            requestBuilder.setKeyWords(keywords)
        }

        requestBuilder.addExtra(
            StringCipher.decode(
                byteArrayOf(), 85
            ),
            StringCipher.decode(byteArrayOf(), 35)
        )

        FragmentRegistry.instance
        val fontSize = FontSettings.getInstance().level()
        // Maps the app font level onto the landing-page size: 0, 1 and 2 pick REGULAR, LARGE and
        // EXTRA_LARGE, and any other level, such as 3 or -1, falls back to REGULAR.
        requestBuilder.setLpFontSize(
            when (fontSize) {
                0 -> CpuLpFontSize.REGULAR
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
        )

        nativeCPUManager.setRequestParameter(requestBuilder.build())
        // 10_000 ms gives the SDK ten seconds before the request times out.
        nativeCPUManager.setRequestTimeoutMillis(10_000)
        // Starts the request; its result reaches the continuation only through the listener wired
        // above.
        nativeCPUManager.loadAd(itemCount, slot, true)
    }
}
