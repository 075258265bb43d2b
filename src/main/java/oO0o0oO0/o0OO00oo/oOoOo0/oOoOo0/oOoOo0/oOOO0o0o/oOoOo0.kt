package oO0o0oO0.o0OO00oo.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o

import com.chad.library.adapter.base.entity.MultiItemEntity

/** BRVAH's MultiItemEntity under its obfuscated name: [oOoOo0] is the item type. */
interface oOoOo0 : MultiItemEntity {
    fun oOoOo0(): Int

    override val itemType: Int
        get() = oOoOo0()
}
