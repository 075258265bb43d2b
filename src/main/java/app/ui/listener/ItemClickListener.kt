package app.ui.listener

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter as ConsoleFragment

interface ItemClickListener {
    fun onItemClick(frag: ConsoleFragment, view: View, position: Int)
}
