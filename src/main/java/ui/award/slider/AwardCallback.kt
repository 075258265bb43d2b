/*
 * Callback that receives an award's price, count and GameAwardType.
 */
package ui.award.slider

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardCallback {
    fun onAward(price: Float, awardCount: Int, rewardType: GameAwardType);
}
