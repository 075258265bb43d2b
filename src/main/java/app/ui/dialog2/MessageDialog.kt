/*
 * Shows a wrap-content dialog centred in the window with a single text line. The message can be
 * assigned before or after the dialog is created. A null or empty message hides the text view
 * instead of showing blank space.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.kandroidzpz.ppctsfun.R

class MessageDialog(context: Context) : Dialog(context, R.style.qta) {

    private var messageView: TextView? = null

    var message: String? = null
        set(value) {
            field = value
            // Before onCreate, messageView is still null, so only the field is stored and nothing
            // is shown yet.
            messageView?.apply {
                visibility = if (!TextUtils.isEmpty(value)) {
                    setText(value)
                    View.VISIBLE
                } else {
                    View.GONE
                }

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        val messageRoot = View.inflate(context, R.layout.jyp, null)
        messageView = messageRoot.findViewById(R.id.yvj)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        setContentView(messageRoot, params)

        // This self-assignment re-runs the setter, so a message stored before onCreate reaches the
        // text view that was just inflated.
        message = message
    }

}
