/*
 * Holds one ranked row for a multi-type list adapter, and its rank doubles as the row's view type.
 */
package com.app.main.feature.schedule.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RankedItem(
    val rank: Int,
    val name: String,
    val value: String,
) : MultiItemEntity {

    override val itemType: Int get() {
        return this.rank
    }

}
