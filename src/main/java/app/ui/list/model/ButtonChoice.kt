/*
 * Holds one row of the multi-type list. itemType chooses the layout in TextItemProvider, and label
 * and hint fill its text views. toString appends each field after a decoded prefix.
 */
package app.ui.list.model

import com.chad.library.adapter.base.entity.MultiItemEntity as MultiTypeEntity
import app.util.builder.BuilderStringDecoder
import app.util.text.StringDecoder
import common.codec.TextDecoder

data class ButtonChoice(
    override val itemType: Int,
    val label: String,
    val hint: String
) : MultiTypeEntity {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 138)).append(itemType)
            .append(StringDecoder.decode(byteArrayOf(), 54)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 245)).append(hint)
        return BuilderStringDecoder.appendDecoded(byteArrayOf(), 31, builder)
    }
}
