package app.core.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A list row told apart by its [id], which is also its view type in a multi-type list. */
interface Identifiable : MultiItemEntity {
    val id: Int

    override val itemType: Int
        get() = id
}
