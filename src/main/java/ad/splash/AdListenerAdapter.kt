/*
 * Gives each AdListener callback an empty body, so subclasses override only the events they care
 * about.
 */
package ad.splash

open class AdListenerAdapter : AdListener {
    override fun onLoadSuccess() {}

    override fun onExpose() {}

    override fun onShow() {}

    override fun onClick() {}

    override fun onClose() {}

    override fun onSkip() {}

    override fun onError(message: String) {}

    companion object
}
