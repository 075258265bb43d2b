package app.appconfig.fetch

import androidx.lifecycle.MutableLiveData
import app.config2.WithdrawResult
import app.dialog.SpinnerDialogFragment

/** The screen's result holder and spinner while the daily gold is loaded. */
class FileStore(val res: MutableLiveData<WithdrawResult>, val dialog: SpinnerDialogFragment)
