package app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.text.codec.bytes.TextDecoder
import app.events.dispatch.ConfigKeys
import cn.kandroidzpz.ppctsfun.R
import runtime.text.CharsetConstants
import support.dialog.alert.AlertBox
import support.text.StringDecoder

class ClickableTextBinder(@JvmField val fragment: WelcomeFragment) : PopupHelper.Popup.ContentBinder {
    override fun bind(view: View, popup: PopupHelper.Popup) {
        val clickTv = (view.findViewById<View>(R.id.xiy) as TextView).apply {
            text = TextDecoder.decode(byteArrayOf(), 74)
        }
        clickTv.setOnClickListener {
            val logger = ConfigKeys.instance.getPrimaryKeyEntry()
            val bs = byteArrayOf()
            // Undo the chained XOR encoding of the message bytes.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (32 xor bs[0].toInt()).toByte()
            logger.log(String(bs, CharsetConstants.DEFAULT))
            popup.dismiss()
            val builder = AlertBox.Builder(
                fragment.requireContext(), com.qq.e.R.style.Theme_AppCompat_Light_Dialog_Alert
            )
            builder.params.mTitle = StringDecoder.decode(byteArrayOf(), 16)
            builder.params.mMessage = StringDecoder.decode(byteArrayOf(), 172)
            val positiveText = StringDecoder.decode(byteArrayOf(), 108)
            val positiveListener = FinishActivityClick(fragment)
            val params = builder.params
            params.mPositiveButtonText = positiveText
            params.mPositiveButtonListener = positiveListener
            params.mNegativeButtonText = StringDecoder.decode(byteArrayOf(), 54)
            params.mNegativeButtonListener = NoOpDialogClick
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
    }
}
