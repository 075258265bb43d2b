package ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A list row of a multi-type adapter whose item type is its layout ([getLayoutRes]), as BRVAH's MultiItemEntity. */
interface ListItem : MultiItemEntity {
    fun getLayoutRes(): Int

    override val itemType: Int
        get() = getLayoutRes()
}
