/*
 * Runnable that, once the owning PopDialogFragment reports its ad finished, requests a balance
 * from GoldTaskManager for the given gold type, index and extra, and observes the result with the
 * fragment as lifecycle owner. When a result arrives, including null, it logs the current PopState
 * pop type through one of two channels. It then switches the fragment into a forced,
 * non-cancelable state and refreshes its UI for the same index. If the ad has not finished, run
 * does nothing.
 */
package app.dialog

import androidx.lifecycle.Observer
import app.analytics.AnalyticsDispatcher
import app.appconfig.fetch.GoldTaskManager
import app.config2.WithdrawResult
import app.settings.pop.PopState
import app.strings.builder.BuilderStringDecoder
import app.strings.text.TextDecoder
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.gen.pop.PopType
import lib.strings.StringDecoder

class AdLoadTask(
    val fragment: PopDialogFragment, val goldType: GoldType, val index: Int, val extra: String
) : Runnable {

    override fun run() {

        // Running before adFinished is set does nothing, and this method does not retry.
        if (fragment.adFinished) {

            // The index is sent as its decimal string, so 3 becomes "3". Because of the ?. call, a
            // null return skips observing altogether.
            GoldTaskManager.requestBalance(
                fragment.requireContext(),
                goldType,
                index.toString(),
                StringDecoder.decode(byteArrayOf(), 163),
                extra
            )
                ?.observe(fragment, object : Observer<WithdrawResult?> {
                    override fun onChanged(it: WithdrawResult?) {
                        // Logging is skipped for PopType.EMPTY. ANSWER goes to
                        // BuilderStringDecoder.log, and every other type goes to
                        // AnalyticsDispatcher.
                        if (PopState.popType != PopType.EMPTY) {
                            if (PopState.popType == PopType.ANSWER) {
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
                                            PopState.popType.value
                                        )
                                    )
                                )


                            } else {
                                AnalyticsDispatcher.logInfo(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        16
                                    ) + PopState.popType.value + StringDecoder.decode(
                                        byteArrayOf(), 49
                                    )
                                )
                            }
                        }
                        // These three steps run on every callback, whatever the result value or
                        // pop type, so a null result still locks the dialog and updates its UI.
                        fragment.forced = true
                        fragment.cancelable = false
                        fragment.updateUi(index, true)

                    }
                })
        }

    }
}
