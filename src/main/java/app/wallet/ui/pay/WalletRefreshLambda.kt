/*
 * Rebuilds the tip overlays on the wallet list and must be called from a coroutine. After a 200 ms
 * delay it empties rewardContainer. Then, for each child view of recyclerView whose item amount is
 * below 5, it inflates a tip view, sets its text from the smaller of dayNum and totalNum, and
 * places it over that row.
 */
package app.wallet.ui.pay

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.common.text.TextDecoder
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import kotlinx.coroutines.delay
import kotlin.math.min

class WalletRefreshLambda(private val fragment: WalletFragment) {

    suspend operator fun invoke() {
        delay(200)
        val binding = fragment.binding
        // Clearing first keeps repeated calls from stacking duplicate tips over the same rows.
        binding.rewardContainer.removeAllViews()

        val itemContainer = binding.recyclerView
        val childCount = itemContainer.getChildCount()

        // Places a tip next to each item whose amount is below 5
        for (i in 0..childCount) {
            val itemView = binding.recyclerView.getChildAt(i)
            if (itemView != null) {
                val inflate =
                    fragment.getLayoutInflater().inflate(R.layout.sm8, null, false)
                val tip = inflate.findViewById<TextView>(R.id.c7y)!!
                val item = fragment.adapter.items.get(i) as? SelectableItem

                item?.let {
                    var isShow = true
                    if (!(item.item.amount.toFloat() >= 5)) {
                        // For example, dayNum 3 and totalNum 1 give num 1, shown after a decoded
                        // prefix. A num of 0 or -1 each selects its own fixed text instead.
                        val num = min(item.item.dayNum, item.item.totalNum)
                        if (num == 0) {
                            tip.setText(TextDecoder.decode(byteArrayOf(), 90))
                        } else if (num == -1) {
                            tip.setText(TextDecoder.decode(byteArrayOf(), 191))
                        } else {
                            tip.setText(TextDecoder.decode(byteArrayOf(), 73) + num + "")
                        }
                    } else {
                        isShow = false
                    }

                    if (isShow) {
                        // The tip starts two thirds of the way across the row. A row at x 40 with
                        // width 300 gets its tip at x 240, level with the row's top.
                        inflate.setX(itemView.getX() + (itemView.getWidth() * 2).toFloat() / 3)
                        inflate.setY(itemView.getY())

                        binding.rewardContainer.addView(
                            inflate,
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }

            }
        }
    }
}
