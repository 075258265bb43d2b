/*
 * Handles timer stream errors by logging the failure with the throwable's message appended, then
 * calling refreshTime on the view model it was built with.
 */
package app.signin.vm

import app.base.lib.common.util.log.Logger
import app.signin.vm.ClockViewModel as GetUpEarlyViewModel
import app.text.codec.core.util.StringDecoder
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import support.text.ConfigHolder

class TimerErrorHandler(val viewModel: GetUpEarlyViewModel) : ValueConsumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val messageHeading = Logger.tag(StringDecoder.decode(byteArrayOf(), 123))
        // A null message is concatenated as the text "null".
        messageHeading.error(ConfigHolder.decode(byteArrayOf(), 217) + throwable.message)
        viewModel.refreshTime()
    }

}
