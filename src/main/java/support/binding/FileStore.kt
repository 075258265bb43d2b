/*
 * Gives callers a single static call that inflates a layout id into its typed data binding,
 * handing every argument straight to DataBindingUtil.inflate.
 */
package support.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** androidx.databinding.DataBindingUtil.inflate under the name the callers use. */
object FileStore {
    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
