/*
 * Reacts to a keyboard request result: when the soft input ended up hidden, it toggles the
 * keyboard through InputMethodManager.
 */
package app.storage

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import util.strings.StringDecoder

class ImeResultReceiver(handler: Handler?) : ResultReceiver(handler) {

    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?): Unit {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            // AppContextHolder.application must already be set, or the lateinit access throws.
            val imm = AppContextHolder.application.getSystemService(StringDecoder.decode(byteArrayOf(), 52)) as InputMethodManager
            imm.toggleSoftInput(0, 0)
        }
    }

}
