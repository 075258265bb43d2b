package app.ui.listener

import android.view.View
import app.base.list.ConsoleFragment

interface ItemClickListener {
    fun onItemClick(frag: ConsoleFragment, view: View, position: Int)
}
