package app.dialog.listener

import app.common.util.text.codec.StringDecoder
import app.main.viewmodel.ad.AdViewModel

class ObserveResultRunnable(public val fragment: MultiSignFragment) : Runnable {
    override fun run() {
        val value = fragment.viewModelLazy.value as AdViewModel
        value.requestReward(
            fragment.requireContext(),
            StringDecoder.decode(byteArrayOf(), 182),
            fragment.rewardParam
        )?.observe(fragment) { it ->
            fragment.notifyResult(-1)
            fragment.dismissAllowingStateLoss()
        }
    }
}
