package app.ui.callback

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ui.loading2.LoadingDialog

/** Shows the loading state of work done for an Activity: a loading dialog on it, errors as a toast. */
class ActivityLoadCallback(private val activity: FragmentActivity) : LoadCallback {

    private val dialog by lazy { LoadingDialog(activity) }

    override fun onStart() {
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }

    override fun onComplete() {
        if (dialog.isShowing) dialog.dismiss()
    }

    override fun onError(error: String) {
        if (error.isNotEmpty()) Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }
}
