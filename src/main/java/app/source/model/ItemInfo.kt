/*
 * Immutable item record whose equality and hash cover all seven properties, with a text form that
 * interleaves decoded labels with each property value.
 */
package app.source.model

import app.text.decoding.codec.StringDecoder
import app.text.building.format.BuilderStringDecoder
import support.strings.TextDecoder

/**
 * 物品实体类
 */
class ItemInfo(
    val serial: Long,
    val title: String,
    val author: String,
    val summary: String,
    val source: String,
    val category: String,
    val language: String?
) {
    /**
     * Items are equal only when serial and every string property match; language is compared as a
     * nullable value, so two null languages count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ItemInfo -> false
            serial != other.serial -> false
            title != other.title -> false
            author != other.author -> false
            summary != other.summary -> false
            source != other.source -> false
            category != other.category -> false
            language != other.language -> false
            else -> true
        }
    }

    /**
     * Folds each property in declaration order with multiplier 31, using the same fields equals
     * compares, so equal items always hash alike; a null language contributes 0.
     */
    override fun hashCode(): Int {
        var result = serial.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + (language?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels come from two decoders with different keys; a null language is appended as the text
     * null by StringBuilder, and the result comes from BuilderStringDecoder rather than
     * builder.toString().
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 210)).append(serial)
            .append(StringDecoder.decode(byteArrayOf(), 23)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 142)).append(author).append(TextDecoder.decode(byteArrayOf(), 141))
            .append(summary).append(TextDecoder.decode(byteArrayOf(), 162)).append(source)
            .append(StringDecoder.decode(byteArrayOf(), 89)).append(category)
            .append(StringDecoder.decode(byteArrayOf(), 67)).append(language)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(), 150, builder)
    }
}
