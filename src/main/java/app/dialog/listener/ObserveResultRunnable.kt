/*
 * Runs the reward request for a MultiSignFragment and closes the fragment once the request reports
 * back.
 */
package app.dialog.listener

import app.common.util.text.codec.StringDecoder
import app.main.viewmodel.ad.AdViewModel

class ObserveResultRunnable(public val fragment: MultiSignFragment) : Runnable {
    override fun run() {
        val value = fragment.viewModel as AdViewModel
        // The cast throws unless viewModel is an AdViewModel; a null return skips observing, and
        // each emission delivers -1 and then dismisses.
        value.requestReward(
            fragment.requireContext(),
            StringDecoder.decode(byteArrayOf(), 182),
            fragment.sceneName
        )?.observe(fragment) { it ->
            fragment.deliverResult(-1)
            fragment.dismissAllowingStateLoss()
        }
    }
}
