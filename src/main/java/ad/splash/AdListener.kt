/*
 * Lifecycle callbacks for an ad; only onLoadStart has a default body.
 */
package ad.splash

interface AdListener {
    fun onLoadStart() {}
    fun onLoadSuccess()
    fun onExpose()
    fun onShow()
    fun onClick()
    fun onClose()
    fun onSkip()
    fun onError(message: String)
}
