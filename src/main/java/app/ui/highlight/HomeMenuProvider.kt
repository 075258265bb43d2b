/*
 * Supplies a menu with an icon, a settings message and a page of three named blocks, each of which
 * suspends for 700 ms and then yields true. Only the first block does real work, killing
 * background apps before its wait.
 */
package app.ui.highlight

import app.report.crash.BackgroundAppCleaner
import app.cache.store2.Message2
import app.cache.store2.NamedBlock
import app.cache.store2.PageBundle
import app.ui.menu.BaseMenuProvider
import app.util.text.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import kotlinx.coroutines.delay
import lib.strings.StringCipher

/**
 * 菜单提供者
 * 提供图标、设置以及三个开关，第一个开关会清理后台应用
 */
class HomeMenuProvider : BaseMenuProvider() {

    override fun getIconRes(): Int {
        return R.drawable.hds
    }

    /**
     * Builds the settings Message2 from positional constructor arguments, then sets its state
     * before handing it back.
     */
    override fun createMessage(): Message2 {
        val settings = Message2(
            2,
            StringCipher.decode(byteArrayOf(), 12),
            StringCipher.decode(byteArrayOf(), 154),
            "",
            StringDecoder.decode(byteArrayOf(), 155),
            StringCipher.decode(byteArrayOf(), 247),
            StringCipher.decode(byteArrayOf(), 104),
            StringCipher.decode(byteArrayOf(), 74),
            "",
            false,
            512
        )
        settings.state = 15
        return settings
    }

    /**
     * Blocks are added in order, and that order reaches PageBundle unchanged.
     */
    override fun createPage(): PageBundle {
        val groups = ArrayList<NamedBlock>()

        // 清理后台应用后等待 700 毫秒
        groups.add(NamedBlock(StringDecoder.decode(byteArrayOf(), 175)) {
            BackgroundAppCleaner.killBackgroundApps()
            // The pause starts only after killBackgroundApps returns.
            delay(700)
            true
        })

        // This block and the next only wait, with no other action.
        groups.add(NamedBlock(StringCipher.decode(byteArrayOf(), 229)) {
            delay(700)
            true
        })

        groups.add(NamedBlock(StringCipher.decode(byteArrayOf(), 56)) {
            delay(700)
            true
        })

        return PageBundle(StringDecoder.decode(byteArrayOf(), 5), "", groups)
    }
}
