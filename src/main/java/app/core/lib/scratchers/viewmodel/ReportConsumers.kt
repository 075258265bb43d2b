package app.core.lib.scratchers.viewmodel

import app.base.lib.common.util.log.Logger
import app.core.lib.common.base.MessageEvent
import io.reactivex.functions.Consumer

/** A scratch round's report was taken: nothing more to do. */
object ReportSuccessConsumer : Consumer<Any> {
    override fun accept(t: Any) = Logger.tag(ReportSuccessConsumer::class.java.simpleName).info(t.toString())
}

/** A scratch round's report failed: the page is told why. */
class ReportErrorConsumer(private val viewModel: ScratchersViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) = viewModel.messageEvent.oo00O00o(MessageEvent(t.message ?: t.toString()))
}
