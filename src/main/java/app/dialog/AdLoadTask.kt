package app.dialog

import androidx.lifecycle.Observer
import app.analytics.AnalyticsDispatcher
import app.appconfig.fetch.GoldTaskManager
import app.config2.WithdrawDetail
import app.settings.PopSettings
import app.strings.builder.BuilderStringDecoder
import app.strings.text.TextDecoder
import com.mc.cpyr.running.common.gen.pop.PopType
import lib.strings.StringDecoder

class AdLoadTask(val parent: PopDialogFragment.PopClickListener.PopAdStatusHandler) :
    Runnable {

    override fun run() {

        val listener = parent.listener
        val fragment = listener.fragment

        if (fragment.adFinished) {

            GoldTaskManager.instance.requestBalance(
                fragment.requireContext(),
                listener.goldType,
                listener.index.toString(),
                StringDecoder.decode(byteArrayOf(), 163),
                listener.extra
            )
                ?.observe(fragment, object : Observer<WithdrawDetail?> {
                    override fun onChanged(it: WithdrawDetail?) {
                        if (PopSettings.popType != PopType.EMPTY) {
                            if (PopSettings.popType == PopType.ANSWER) {
                                BuilderStringDecoder.log(
                                    TextDecoder.decode(
                                        byteArrayOf(),
                                        54
                                    ),
                                    TextDecoder.decode(
                                        byteArrayOf(),
                                        255
                                    ),
                                    BuilderStringDecoder.decode(
                                        byteArrayOf(),
                                        189,
                                        StringBuilder().append(
                                            StringDecoder.decode(
                                                byteArrayOf(),
                                                12
                                            )
                                        ).append(
                                            PopSettings.popType.value
                                        )
                                    )
                                )


                            } else {
                                AnalyticsDispatcher.logInfo(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        16
                                    ) + PopSettings.popType.value + StringDecoder.decode(
                                        byteArrayOf(), 49
                                    )
                                )
                            }
                        }
                        fragment.forced = true
                        fragment.cancelable = false
                        fragment.updateUi(listener.index, true)

                    }
                })
        }

    }
}
