/*
 * A route target that shows an empty frame. On its first creation it opens the "/app/main" route
 * through ARouter and finishes the activity that holds it.
 */
package app.splash2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/** The page the splash ends on: hands on to the main screen and closes its container. */
@Route(path = "/app/fm/config")
class ConfigFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment restored from saved state skips the hand-off, so recreating the activity does
        // not open the main screen a second time.
        if (savedInstanceState != null) return
        ARouter.getInstance().build("/app/main").navigation(requireActivity())
        requireActivity().finish()
    }
}
