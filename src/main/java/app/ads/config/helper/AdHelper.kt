/*
 * Bridges ad state between the route builder and the ad SDK. Availability checks ask the current
 * container, status reports update an ADParam, and source names are mapped to AdSource values.
 */
package app.ads.config.helper

import app.ads.loader.RouteBuilder
import app.ad.state.model.AdKey
import app.ads.loader.AdConfig
import app.common.text.codec.bytes.ByteTextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import textkit.codec.StringDecoder

object AdHelper {

    init {
        StringDecoder.decode(byteArrayOf(), 173)
    }

    /**
     * Returns false when the route builder has no current container, so a missing container reads
     * as no ad rather than an error.
     */
    @JvmStatic
    fun isAdAvailable(key: AdKey): Boolean { return RouteBuilder.getInstance().currentContainer()?.hasType(key) ?: false }

    @JvmStatic
    fun reportAdStatus(key: ADParam, status: AdStatus) = run {
        AdConfig.info( StringDecoder.decode(byteArrayOf(), 32) , ByteTextDecoder.decode(byteArrayOf(), 19) + status)
        // Status is matched by its position in AdStatus: 3 load success, 5 opened, 8 closed
        when(status) {
            AdStatus.LOAD_SUCCESS -> key.setStatusLoadSuccess()
            AdStatus.SHOW_SUCCESS -> key.setStatusOpened()
            AdStatus.CLOSE -> key.setStatusClosed()
            else -> {}
        }
    }

    @JvmStatic
    fun parseAdSource(adSourceString: String?) = run {
        // The input is lowercased before it is compared with each decoded key, the first matching
        // branch wins, and a null or unmatched string falls through to UNKNOWN.
        when(adSourceString?.lowercase()) {
            StringDecoder.decode(byteArrayOf(), 59) -> AdSource.HEAD_LINE
            StringDecoder.decode(byteArrayOf(), 47) -> AdSource.SIGMOB
            StringDecoder.decode(byteArrayOf(), 248) -> AdSource.MTG
            ByteTextDecoder.decode(byteArrayOf(), 123) -> AdSource.MI
            StringDecoder.decode(byteArrayOf(), 80) -> AdSource.GDT
            StringDecoder.decode(byteArrayOf(), 27) -> AdSource.OPPO
            ByteTextDecoder.decode(byteArrayOf(), 117) -> AdSource.VIVO
            ByteTextDecoder.decode(byteArrayOf(), 248) -> AdSource.ADMOB
            ByteTextDecoder.decode(byteArrayOf(), 8) -> AdSource.BAIDU
            ByteTextDecoder.decode(byteArrayOf(), 76) -> AdSource.IRONS
            StringDecoder.decode(byteArrayOf(), 133) -> AdSource.M_JUHE
            ByteTextDecoder.decode(byteArrayOf(), 115) -> AdSource.TOPON
            ByteTextDecoder.decode(byteArrayOf(), 122) -> AdSource.KUAISHOU
            else -> AdSource.UNKNOWN
        }
    }

}
