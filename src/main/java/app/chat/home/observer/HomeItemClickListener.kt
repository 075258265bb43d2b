/*
 * Handles child-view taps in the home list. Only a tap on the vlk view does anything: it opens the
 * owner fragment's red packet dialog for that row's item and position.
 */
package app.chat.home.observer

import android.view.View
import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.chat.ui.HomeFragment
import app.message.ui.MessageItemViewModel

class HomeItemClickListener(val owner: HomeFragment) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.vlk) {
            owner.showRedPacketDialog(adapter.data[position] as MessageItemViewModel, position, false)
        }
    }
}
