package com.base.lib.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** The binding dialog of app.core.base.common.dialog, with its content made in [createDataBinding]; [onDialogShown] when it starts. */
abstract class BaseDialogFragment : app.core.base.common.dialog.BaseDialogFragment() {

    abstract fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createDataBinding(inflater, container)

    open fun onDialogShown() {}

    override fun onStart() {
        super.onStart()
        onDialogShown()
    }
}
