/*
 * Handles taps on SettingsAdapter rows, using the holder's layout position at click time to choose
 * one of three actions. Each action first logs an info event through AnalyticsDispatcher.
 * Positions 0 and 2 build an Intent from a decoded string and pass it to an object obtained with
 * the application context. Position 1 navigates through ARouter.
 */
package app.ui.menu.adapter

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.analytics.AnalyticsDispatcher
import com.guard.strings.runtime.internal.codec.StringDecoder
import app.base.di.holder.AppComponentHolder
import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * 设置按钮触发事件
 */
class MenuItemClickListener(val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.layoutPosition.let {
            // Any position above 2 matches no branch, so the tap is ignored.
            when (it) {

                0 -> {
                    AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(ByteArray(0), 220))
                    oo00oooO.o0Ooo0oO.oOoOo0.oOoOo0.oOoOo0(AppComponentHolder.baseAppComponent.context()).ooO00oO(Intent(StringDecoder.decode(ByteArray(0), 148)))
                }

                1 -> {
                    AnalyticsDispatcher.logInfo(StringDecoder.decode(ByteArray(0), 231))
                    ARouter.getInstance().build(StringDecoder.decode(ByteArray(0), 39)).navigation()
                }

                2 -> {
                    AnalyticsDispatcher.logInfo(StringDecoder.decode(ByteArray(0), 70))
                    oo00oooO.o0Ooo0oO.oOoOo0.oOoOo0.oOoOo0(AppComponentHolder.baseAppComponent.context()).ooO00oO(
                        Intent(StringDecoder.decode(ByteArray(0), 187))
                    )
                }

            }

        }

    }

}
