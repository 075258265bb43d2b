package app.ad.dialog2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A dialog's close button; [release] lets go of the click (and the dialog it holds) when the dialog's view goes. */
class CloseView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun release() {
        setOnClickListener(null)
    }
}
