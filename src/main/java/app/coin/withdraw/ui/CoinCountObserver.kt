/*
 * Shows the observed coin count in the fragment's coin label and a money amount, computed as count
 * divided by 10,000 with two decimals, in the money label.
 */
package app.coin.withdraw.ui

import androidx.lifecycle.Observer
import app.ui.util.formatWithPattern as formatWithDecimals
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class CoinCountObserver(private val fragment: WithDrawCoinFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.viewDataBinding.layoutCoin.tvCoin.text = value!!.toString()
        // The count divided by 100000 must exceed 0.001 to show an amount. For example, 250 gives
        // 0.0025 and shows 250/10000 = 0.025 formatted, while 50 gives 0.0005 and shows fixed text
        // instead.
        if(value.div(100000f) > (0.001)){
            fragment.viewDataBinding.layoutCoin.tvMoney.text =
                "${(value.div(10000f)).formatWithDecimals(2)}"

        }else{
            fragment.viewDataBinding.layoutCoin.tvMoney.text =
                oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 186)
        }
    }
}
