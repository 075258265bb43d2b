package oO0o0oO0.oo00oooO.oOoOo0

import androidx.recyclerview.widget.RecyclerView

/** MultiType's ItemViewBinder ([oOOoo0Oo]); [oOOO0o0o] is its onBindViewHolder. */
abstract class oOOO0o0o<T, VH : RecyclerView.ViewHolder> : oOOoo0Oo<T, VH>() {

    abstract fun oOOO0o0o(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) = oOOO0o0o(holder, item)
}
