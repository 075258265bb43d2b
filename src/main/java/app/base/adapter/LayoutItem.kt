package app.base.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A list row of a multi-type adapter whose item type is its layout ([layoutId]), as BRVAH's MultiItemEntity. */
interface LayoutItem : MultiItemEntity {
    val layoutId: Int

    override val itemType: Int
        get() = layoutId
}
