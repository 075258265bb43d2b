/*
 * Fills three counter texts in the fragment's binding from a SnapshotCell: the cell's column, the
 * levels above the width, and the clicks left. Each number is highlighted inside its decoded label
 * by SpanUtils. The clicks-left value is also written back to the fragment's clickCount for other
 * code to read.
 */
package app.phrase.observers

import android.graphics.Color
import app.overlay.SpanUtils
import app.phrase.main.ui.databinding.PhraseViews
import app.layout.model.SnapshotCell
import app.strings.builder.impl.BuilderStringDecoder
import app.strings.codec.core.impl.StringDecoder
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import lib.lifecycle.LiveObserver
import lib.strings.LibStringDecoder

internal
class PhraseCounterObserver<T>(private val fragment: PhraseFragment) : LiveObserver<T> {
    override fun onChanged(event: T) {
        val decl = event as SnapshotCell
        val col = decl.cell.column.toString()
        fragment.requireBinding().countText.text = SpanUtils.highlight(
            LibStringDecoder.decode(
                byteArrayOf(),
                13
            ) + col + "",
            arrayOf(col),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 101)),
            true
        )
        val snapshot = decl.snapshot
        // Clamped at zero: level 7 with width 5 shows 2, while level 3 with width 5 shows 0.
        val excessLevels = if (snapshot.level > snapshot.width) {
            (snapshot.level - snapshot.width)
        } else {
            0
        }.toString()
        fragment.requireBinding().excessText.text =
            SpanUtils.highlight(
                LibStringDecoder.decode(
                    byteArrayOf(),
                    98
                ) + excessLevels + "",
                arrayOf(excessLevels),
                Color.parseColor(LibStringDecoder.decode(byteArrayOf(), 130)),
                true
            )
        // Five minus depth, so depth 2 gives 3 clicks left, and depth 5 or more gives zero or a
        // negative count.
        fragment.clickCount = 5 - snapshot.depth
        if (fragment.clickCount!! <= 0) {
            // Zero or a negative count shows a fixed decoded text with no number.
            fragment.requireBinding().remainingText.text =
                LibStringDecoder.decode(byteArrayOf(), 49)
        } else {
            val toCompleted =
                fragment.clickCount.toString()
            // The count is appended into a builder first, then the built text is highlighted at
            // that count.
            val builder = StringBuilder()
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 235, builder, toCompleted)
            fragment.requireBinding().remainingText.text =
                SpanUtils.highlight(
                    BuilderStringDecoder.buildDecoded(byteArrayOf(), 234, builder),
                    arrayOf(toCompleted),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 103)),
                    true
                )
        }
    }
}
