package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.strings.builder.core.BuilderStringDecoder
import app.strings.codec.simple.core.StringDecoder
import app.ui.menu.BaseMenuProvider
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope

class KeywordHighlightTask(
    private val host: BaseMenuProvider
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val suffix = BuilderStringDecoder.appendDecodedToString(
            byteArrayOf(), 233,
            StringBuilder().append((1..10).random(Random))
        )

        val proposalBuilder = StringBuilder()
        BuilderStringDecoder.appendDecodedAndText(byteArrayOf(), 91, proposalBuilder, suffix)
        val proposal = BuilderStringDecoder.appendDecodedToString(byteArrayOf(), 206, proposalBuilder)

        host.message().detail = StringDecoder.decode(byteArrayOf(), 175)

        val message = host.message()
        val needles = arrayOf(suffix)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 30))

        // Colour the first occurrence of each needle; stops at the first needle that is missing
        val spannable = SpannableString(proposal)
        if (color != 0) {
            for (needle in needles) {
                val start = proposal.indexOf(needle)
                if (start < 0) {
                    break
                }
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + needle.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        message.url = spannable
    }
}
