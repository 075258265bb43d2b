/*
 * Holds two weighted pools that are built only when each value is first read: one of award texts
 * and one of award kinds. AwardViewModel draws from the text pool when it builds its marquee
 * lines.
 */
package app.game.award

import app.analytics.StringDecoder
import app.analytics.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType
import common.text.TextDecoder

class AwardState {
    /**
     * 奖励文字列表
     */
    val textList = lazy {
        val pool = WeightedPool<String>()
        pool.add(WeightedPool.Entry(StringDecoder.decode(byteArrayOf(), 244)), 10)
        pool.add(WeightedPool.Entry(TextDecoder.decode(byteArrayOf(), 48)), 10)
        pool.add(WeightedPool.Entry(TextDecoder.decode(byteArrayOf(), 155)), 20)
        pool.add(WeightedPool.Entry(StringDecoder.decode(byteArrayOf(), 69)), 20)
        // The weights add to 130, so this entry's 70 outweighs the other four together (60).
        pool.add(WeightedPool.Entry(TextDecoder.decode(byteArrayOf(), 67)), 70)
        pool
    }

    /**
     * These weights add to 100, so each weight reads directly as its share of the whole pool.
     */
    val awardTypeList = lazy {
        val pool = WeightedPool<GameAwardType>()
        pool.add(
            WeightedPool.Entry(GameAwardType.REDPACKET),
            20
        ) // 20%
        pool.add(
            WeightedPool.Entry(GameAwardType.GIFTBAG),
            40
        ) // 40%
        pool.add(WeightedPool.Entry(GameAwardType.GOLD), 40) // 40%
        pool
    }
}
