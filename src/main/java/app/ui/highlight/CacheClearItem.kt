/*
 * Builds a menu entry with a default item and a page of three named steps. Each step is a
 * suspending block that returns true after a 700 ms pause: the first stops background apps, the
 * second runs KeywordHighlightTask on the IO dispatcher, and the third only waits. validate
 * accepts only a non-empty String, then defers to InputCheckTask on the IO dispatcher.
 */
package app.ui.highlight

import app.cache.store2.Message2
import app.cache.store2.NamedBlock
import app.cache.store2.PageBundle
import app.report.crash.BackgroundAppCleaner
import app.ui.BaseMenuProvider
import app.util.strings.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import core.text.TextCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CacheClearItem : BaseMenuProvider() {
    override fun createDefaultItem() : Message2 {
        val item = Message2(
            7, StringDecoder.decode(byteArrayOf(), 107), TextCipher.decode(byteArrayOf(), 108), "",
            StringDecoder.decode(byteArrayOf(), 34), StringDecoder.decode(byteArrayOf(), 107),
            TextCipher.decode(byteArrayOf(), 21), StringDecoder.decode(byteArrayOf(), 10),
            TextCipher.decode(byteArrayOf(), 90)
        )

        // The default item gets state 21 and an empty tag before it is returned.
        item.state = 21
        item.setTag("")

        return item
    }

    override fun createSection() : PageBundle {
        val sections = arrayListOf<NamedBlock>()

        sections.add(
            NamedBlock(
                TextCipher.decode(byteArrayOf(), 199), suspend {
                    BackgroundAppCleaner.killBackgroundApps()
                    delay(700)
                    true
                }
            )
        )

        sections.add(
            NamedBlock(
                TextCipher.decode(byteArrayOf(), 209), suspend {
                    // withContext moves the blocking task off the caller's dispatcher, and the
                    // block resumes only after run returns.
                    withContext(Dispatchers.IO) { KeywordHighlightTask(this@CacheClearItem).run() }
                    delay(700)
                    true
                }
            )
        )

        sections.add(
            NamedBlock(
                StringDecoder.decode(byteArrayOf(), 116), suspend {
                    delay(700)
                    true
                }
            )
        )

        return PageBundle(StringDecoder.decode(byteArrayOf(), 50), "", sections)
    }

    override suspend fun validate(input: Any?): Boolean {
        // A null or non-String input fails here and an empty string fails on the next line, so
        // InputCheckTask runs only for non-empty text.
        val str = input as? String ?: return false
        if (str.isEmpty()) return false
        return withContext(Dispatchers.IO) { InputCheckTask(this@CacheClearItem).run() }
    }

    override fun getIconRes() = R.drawable.h68
}
