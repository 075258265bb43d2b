package app.proxy.core.net.api.work.lambdas

import app.base.lib.common.util.log.Logger

/** A failed action-record request is logged; the update work asks again later. */
object ErrorLogAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error, "ConfigCache")
    }
}
