/*
 * Turns live status updates into four callbacks that subclasses implement.
 */
package app.ad.state.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.live.LiveObserver

abstract class AdStatusObserver : LiveObserver {
    /**
     * Null values are ignored, a value that is not an AdStatus fails the cast with
     * ClassCastException, and statuses other than the four listed trigger nothing.
     */
    override fun onChanged(value: Any?) {
        value?.let {
            val status = it as AdStatus
            // Dispatch on the status' position in AdStatus
            when (status) {
                AdStatus.LOAD_SUCCESS -> onReady()
                AdStatus.SHOW_SUCCESS -> onShowing()
                AdStatus.ERROR -> onError()
                AdStatus.CLOSE -> onClosed()
                else -> {}
            }
        }
    }

    abstract fun onReady()
    abstract fun onShowing()
    abstract fun onClosed()
    abstract fun onError()
}
