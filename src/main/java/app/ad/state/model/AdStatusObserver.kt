package app.ad.state.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.live.LiveObserver

abstract class AdStatusObserver : LiveObserver {
    override fun onChanged(value: Any?) {
        value?.let {
            val status = it as AdStatus
            // Dispatch on the status' position in AdStatus
            when (status.ordinal) {
                3 -> onReady()
                4 -> onShowing()
                6 -> onError()
                7 -> onClosed()
                else -> {}
            }
        }
    }

    abstract fun onReady()
    abstract fun onShowing()
    abstract fun onClosed()
    abstract fun onError()
}
