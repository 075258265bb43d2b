package app.ui.highlight

import app.strings.builder.core.BuilderStringDecoder
import app.strings.codec.simple.core.StringDecoder
import app.report.crash.BackgroundAppCleaner
import app.cache.store2.Message2
import app.cache.store2.NamedBlock
import app.cache.store2.PageBundle
import app.ui.main.menu.tools.provider.BaseMenuProvider
import cn.kandroidzpz.ppctsfun.R
import common.text.ByteStringDecoder
import kotlinx.coroutines.delay

class SuspendAction : BaseMenuProvider() {
    override fun createDefaultConfig(): Message2 =
        Message2(
            cdKeyDays = 1,
            cdKeyName = StringDecoder.decode(byteArrayOf(), 31),
            cdKey = StringDecoder.decode(byteArrayOf(), 245),
            ssaid = "",
            aaid = ByteStringDecoder.decode(byteArrayOf(), 140),
            gaid = ByteStringDecoder.decode(byteArrayOf(), 208),
            buyer = StringDecoder.decode(byteArrayOf(), 246),
            getuiId = ByteStringDecoder.decode(byteArrayOf(), 119),
            account = ""
        ).apply {
            remainHours = 5
        }

    override fun createSections(): PageBundle {
        val namedBlocks = ArrayList<NamedBlock>()

        namedBlocks.add(
            NamedBlock(ByteStringDecoder.decode(byteArrayOf(), 52)) {
                val count = BackgroundAppCleaner.killBackgroundApps()
                val message = getMessage()
                val builder = StringBuilder()
                BuilderStringDecoder.appendDecodedAndNumber(byteArrayOf(), 171, builder, count)
                message.setDetail(
                    builder.append(ByteStringDecoder.decode(byteArrayOf(), 178)).toString()
                )
                delay(700L)
                true
            }
        )
        namedBlocks.add(
            NamedBlock(StringDecoder.decode(byteArrayOf(), 67)) {
                delay(700L)
                true
            }
        )
        namedBlocks.add(
            NamedBlock(StringDecoder.decode(byteArrayOf(), 248)) {
                delay(700L)
                true
            }
        )
        return PageBundle(
            title = StringDecoder.decode(byteArrayOf(), 123),
            description = "",
            blocks = namedBlocks
        )
    }

    override fun getIconRes(): Int = R.drawable.own
}
