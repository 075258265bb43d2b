/*
 * Inflates the intro guide layout as the dialog's content, then makes the whole root view close
 * the dialog on any click.
 */
package core.running.common.util.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.kandroidzpz.ppctsfun.R

/** The intro guide over the main page; a tap anywhere closes it. */
class IntroGuideDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.intro_guide_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets a tap close the dialog even after the host saved its
        // state, where plain dismiss would throw.
        view.setOnClickListener { dismissAllowingStateLoss() }
    }
}
