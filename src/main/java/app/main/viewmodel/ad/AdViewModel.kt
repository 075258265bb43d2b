package app.main.viewmodel.ad

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.config2.WithdrawResult

/** A dialog's model that asks the gold ledger for the reward its ad earned: the answer comes in the LiveData (null while another request runs). */
abstract class AdViewModel : ViewModel() {
    abstract fun requestReward(context: Context, tag: String, param: String): LiveData<WithdrawResult>?
}
