package oO0o0oO0.o0OO00oo.oOoOo0.oOoOo0.oOoOo0

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BRVAH's BaseMultiItemQuickAdapter under its obfuscated name: [oO0000O] is addItemType, [oO0o0oO0] is convert.
 */
abstract class ooO00oO<T : MultiItemEntity, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    BaseMultiItemQuickAdapter<T, VH>(data) {

    /** BaseMultiItemQuickAdapter.addItemType */
    protected fun oO0000O(type: Int, layoutResId: Int) {
        addItemType(type, layoutResId)
    }

    /** BaseQuickAdapter.setList */
    fun o0OO00oo(list: Collection<T>?) = setList(list)

    /** BaseQuickAdapter.convert */
    protected abstract fun oO0o0oO0(holder: VH, item: T)

    override fun convert(holder: VH, item: T) {
        oO0o0oO0(holder, item)
    }
}
