package app.wallet.ui.pay

import app.account.model.RewardInfo

/**
 * Item state wrapper.
 *
 * 选中状态的设计
 */
data class SelectableItem(
    var item: RewardInfo,
    var isSelected: Boolean
)
