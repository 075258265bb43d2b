/*
 * Adapter base fixed to the plain holder type for single-layout rows.
 */
package app.ui.adapter2

import app.ui.holder3.BaseViewHolder2

abstract class SingleLayoutHolder<T>(
    layoutRes: Int
) : ItemAdapter<T, BaseViewHolder2<T>>(layoutRes) {

}
