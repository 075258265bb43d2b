/*
 * Handles each award update on the red packet detail screen by showing the ticket count, storing
 * the award and ticket pair in result, loading records and logging an event. It then folds the
 * award into detailLiveData as a running count and total. Finally it opens a PromptDialogFragment
 * whose result goes to RedPackAwardAction.
 */
package app.chat.home.observer

import app.account.model.AwardInfo
import app.analytics.AnalyticsDispatcher
import app.lottie.model.TaggedValue
import app.text.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgType
import support.livedata.LiveObserver
import support.text.TextCodec

class RedPackUpdateObserver<T>(private val redPackFragment: RedPackDetailFragment) :
    LiveObserver<T> {
    override fun onChanged(value: T?) {
        // The cast throws if the value is null or not an AwardInfo.
        val currentData = value as AwardInfo
        redPackFragment.binding.countText.text = redPackFragment.getString(R.string.c1_,currentData.redTicket.toString(),currentData.exchange)
        redPackFragment.result =
            Pair(currentData.award.toInt(), currentData.redTicket)
        redPackFragment.loadRecords(currentData.award)
        AnalyticsDispatcher.logInfo(TextCodec.decode(byteArrayOf(), 181))

        // The first update stores code 1 and the award as label; later ones add one to code and
        // add the award to the label, so code 2, label "5" and award "3" give code 3, label "8".
        if (redPackFragment.viewModel.detailLiveData.value == null) {
            redPackFragment.viewModel.detailLiveData.setValue(
                TaggedValue(
                    1,
                    currentData.award
                )
            )
        } else {
            val toInt = redPackFragment.viewModel.detailLiveData.value!!.label.toInt()
            redPackFragment.viewModel.detailLiveData.postValue(
                TaggedValue(
                    redPackFragment.viewModel.detailLiveData.value!!.code + 1,
                    (toInt + currentData.award.toInt()).toString()
                )
            )
        }

        PromptDialogFragment().apply {
            isCompleted = false
            dataModel = currentData
            redPackFragment.packInfo?.run {
                // A new packet marks only this dialog as first run, because the pack's type is
                // reset to the default type right after.
                if (redPackFragment.packInfo?.type == MsgType.NEW_PACKET.type) {
                    isFirstRun = true
                    redPackFragment.packInfo?.type = MsgType.DEFAULT.type
                }
            }
            onResultCallback = { RedPackAwardAction(this, redPackFragment, currentData)(it) }
        }.show(redPackFragment.childFragmentManager, StringDecoder.decode(byteArrayOf(), 45))
    }
}
