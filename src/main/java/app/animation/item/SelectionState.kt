package app.animation.item

import runtime.text.builder.DecodingAppender
import runtime.text.decoder.TextDecoder

/**
 * Состояние выбора элемента.
 *
 * Содержит информацию о том, выбран ли элемент.
 *
 * @property selected Флаг выбора
 */
class SelectionState(
    var selected: Boolean
) {
    /**
     * Переопределение equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionState) return false
        if (selected != other.selected) return false
        return true
    }

    /**
     * Переопределение hashCode.
     */
    override fun hashCode(): Int {
        val selectedStoreCode = if (selected) 1 else 0
        return selectedStoreCode
    }

    /**
     * Переопределение toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 185)).append(selected)
        return DecodingAppender.appendAndToString(byteArrayOf(60), 21, builder)
    }
}
