package app.common.ext

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [message] as a short toast over this page (nothing once the page has left its activity). */
fun Fragment.showToast(message: String) {
    val context = context ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
