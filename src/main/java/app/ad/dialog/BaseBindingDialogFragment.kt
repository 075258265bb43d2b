/*
 * Base dialog fragment that gets its data-binding view from the subclass's createBinding, keeps it
 * in binding, and sets up the window as a full-screen, transparent, non-cancelable dialog with
 * heavy dimming. Calling show does nothing unless AwardSlider's config passes the cap check and
 * UpdateScheduler.enabled is true. Teardown calls the onResultCleared hook after the view is
 * destroyed.
 */
package app.ad.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import game.loot.rates.AwardSlider
import app.update.UpdateScheduler
import app.core.base.common.dialog.BaseDialogFragment
import app.core.base.framework.common.util.ScreenUtils as ScreenUtils2

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {
    lateinit var binding: T

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // fragment's own code.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        val dataBinding = createBinding(inflater, container)
        // The binding is stored before it is returned, so subclasses can use it afterwards;
        // reading it before inflateBinding runs throws, because it is lateinit.
        binding = dataBinding
        return dataBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialogInstance = dialog
        val windowRef = dialogInstance?.window
        val layoutParams = windowRef?.attributes
        // This runs in onStart because the dialog window exists by then; assigning attributes back
        // to the window is what applies the new dim level.
        layoutParams?.dimAmount = 0.8f
        windowRef?.attributes = layoutParams
    }

    override fun getDialogHeight(): Int = ScreenUtils2.getScreenHeight()

    override fun getBackgroundDrawable(): Drawable? = ColorDrawable(Color.TRANSPARENT)

    override fun getDialogWidth(): Int = ScreenUtils2.getScreenWidth()

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) : T

    override fun show(manager: FragmentManager, tag: String?) {
        val config = AwardSlider.instance
        // The config is initialised before it is read, so the check below sees loaded values.
        config.init()
        val configR = config.config
        // Shown only while the cap is above the threshold and the flag is set
        if (configR.capY - configR.threshold > 0) {
            // For example, capY 5 and threshold 3 give 2, so the flag decides; equal values give 0
            // and nothing is shown.
            if (UpdateScheduler.enabled) {
                super.show(manager, tag)
            }
        }
    }

    override fun onResultCleared() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The hook runs after the parent's teardown; its default here is empty, so subclasses
        // override it to clear results.
        onResultCleared()
    }
}
