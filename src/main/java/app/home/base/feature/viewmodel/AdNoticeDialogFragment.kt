package app.home.base.feature.viewmodel

import androidx.lifecycle.MutableLiveData

/** The popularity score handed over from the notice dialog; the popularity page shows it. */
object AdNoticeDialogFragment {
    @JvmStatic
    val scoreLiveData = MutableLiveData<Int>()
}
