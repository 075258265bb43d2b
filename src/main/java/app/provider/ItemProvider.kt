/*
 * Holds two lazily created gateways and maps a numeric field selector onto one text property of an
 * item.
 */
package app.provider

import app.source.model.ItemInfo
import app.state.PhraseGateway
import app.state.StateStore
import app.state.impl.GsonStateStore
import app.state.impl.PhraseGatewayImpl
import app.text.decoding.codec.StringDecoder

class ItemProvider {

    /**
     * Built only on first access, so constructing ItemProvider does not create PhraseGatewayImpl.
     */
    val firstFactory: PhraseGateway by lazy { PhraseGatewayImpl() }
    val secondFactory: StateStore by lazy { GsonStateStore() }

    /**
     * 根据索引获取对应字段值
     */
    fun pickField(item: ItemInfo, field: Int): String {
        // Any selector other than 1, 2 or 3, including DEFAULT_INDEX 0 and negatives, falls
        // through to author; for example 3 gives category.
        return when (field) {
            1 -> item.summary
            2 -> item.source
            3 -> item.category
            else -> item.author
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 31)
        }
    }
}
