/*
 * Observer that RedPacketObserver attaches so that each new AnimationEvent refreshes the
 * red-packet dialog's amount text.
 */
package app.dialog.vest.listener

import android.graphics.Color
import androidx.lifecycle.Observer
import app.lib.common.ui.databinding.SuspendAction
import app.overlay.SpanUtils
import app.animation.lifecycle.AnimationEvent
import oo00oooO.oOOO0OO0.ooOOooO0

class RedPacketAmountObserver<T>(val owner: RedPacketObserver) :
    Observer<T> {
    override fun onChanged(value: T) {
        // The value is cast to AnimationEvent whatever T is, so any other type throws
        // ClassCastException. Untagged events leave the text unchanged.
        val data = value as AnimationEvent
        if (data.isTagged) {
            with(owner.dialog.binding as SuspendAction) {
                // For tag "8.8" the text becomes "8.8元", with "8.8" passed to
                // SpanUtils.highlightFirst as the part to match.
                amountText.setText(
                    SpanUtils.highlightFirst(
                        "${data.tag}元",
                        data.tag,
                        53,
                        Color.parseColor(ooOOooO0.ooooOoO0(byteArrayOf(), 246)),
                        false
                    )
                )
            }
        }
    }
}
