/*
 * Builds an AdItemList of AdKey entries from an ad position list and logs how many were kept.
 */
package app.ads.config.helper

import app.ad.state.model.AdItemList
import app.ad.state.model.AdKey
import app.ads.common.sdk.log.info
import app.common.text.codec.bytes.ByteTextDecoder
import com.vimedia.core.kinetic.config.ADConfig
import textkit.codec.StringDecoder

fun parseAdPositions(adSpread: ADConfig.ADPositionList): AdItemList {
    val items: MutableList<AdKey> = mutableListOf()
    // Entries missing any of the three fields are skipped, so 5 entries with one null type give 4
    // keys.
    adSpread.forEach {
        val posId = it.ooO00oO_3 ?: return@forEach
        val adType = it.type ?: return@forEach
        val adPositionId = it.oOOoo0Oo ?: return@forEach
        items.add(AdKey(posId, adType, adPositionId))
    }
    info( StringDecoder.decode(byteArrayOf(), 37) , ByteTextDecoder.decode(byteArrayOf(), 174) + items.size.toString())
    return AdItemList(items)
}
