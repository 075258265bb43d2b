/*
 * Supplies a menu entry made of a message, which is set to state 2, and a page listing three named
 * steps. The first step kills background apps and writes the detail line of message() from the
 * killed count, a random number and decoded text. Each step then suspends for 700 ms and returns
 * true.
 */
package app.ui.highlight

import app.report.crash.BackgroundAppCleaner
import app.cache.store2.Message2
import app.cache.store2.NamedBlock
import app.cache.store2.PageBundle
import app.ui.menu.BaseMenuProvider
import app.util.crypto.strings.decoder.StringDecoder
import app.util.format.text.builder.BuilderStringDecoder
import cn.kandroidzpz.ppctsfun.R
import kotlinx.coroutines.delay
import secure.text.TextCipher
import kotlin.random.Random

class SyncTaskProvider : BaseMenuProvider() {
    override fun createMessage(): Message2 {
        val config = Message2(
            1,
            TextCipher.decode(byteArrayOf(), 79),
            StringDecoder.decode(byteArrayOf(), 162),
            "",
            StringDecoder.decode(byteArrayOf(), 14),
            TextCipher.decode(byteArrayOf(), 156),
            TextCipher.decode(byteArrayOf(), 90),
            StringDecoder.decode(byteArrayOf(), 25),
            ""
        )
        // The state field is assigned after construction, so the returned message always has state
        // 2.
        config.state = 2
        return config
    }

    override fun createPage(): PageBundle {
        val tasks = ArrayList<NamedBlock>()

        tasks.add(NamedBlock(TextCipher.decode(byteArrayOf(), 181)) {
            val killedCount = BackgroundAppCleaner.killBackgroundApps()
            val builder = StringBuilder()
            // Writes the decoded prefix together with the count into the builder
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 49, builder, killedCount)
            // The detail joins the builder's prefix, a decoded separator, a random integer from 15
            // to 25 inclusive (for example 19) and a decoded suffix.
            message().detail = builder.append(TextCipher.decode(byteArrayOf(), 19))
                .append((15..25).random(Random))
                .append(StringDecoder.decode(byteArrayOf(), 39)).toString()
            // Since delay suspends, the pause holds up only this coroutine, not its thread.
            delay(700)
            true
        })

        tasks.add(NamedBlock(StringDecoder.decode(byteArrayOf(), 83)) {
            delay(700)
            true
        })

        tasks.add(NamedBlock(TextCipher.decode(byteArrayOf(), 215)) {
            delay(700)
            true
        })

        // The page is built from a decoded title, an empty second argument and the three steps in
        // the order they were added.
        return PageBundle(StringDecoder.decode(byteArrayOf(), 211), "", tasks)
    }

    override fun getIconRes(): Int = R.drawable.dr4
}
