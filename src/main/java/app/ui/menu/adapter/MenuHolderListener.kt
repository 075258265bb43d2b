/*
 * Handles taps on MenuAdapter rows. It reads the holder's layout position when the tap happens,
 * not when the row was bound. For positions 0 and 1, it navigates through RouteNavigator using the
 * application context from AppComponentHolder.
 */
package app.ui.menu.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.net.gate.RouteNavigator
import com.guard.strings.runtime.internal.codec.StringDecoder
import app.base.di.holder.AppComponentHolder

/**
 * 菜单按钮触发事件
 */
class MenuHolderListener(val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.layoutPosition.let {
            // Positions other than 0 and 1 match no branch, so the tap does nothing.
            when (it) {
                0 -> {
                    RouteNavigator.navigateTo(AppComponentHolder.baseAppComponent.context(), StringDecoder.decode(ByteArray(0), 162))
                }
                
                1 -> {
                    RouteNavigator.navigateTo(AppComponentHolder.baseAppComponent.context(), StringDecoder.decode(ByteArray(0), 64))
                }
                
            }
        
        }
    
    }

}
