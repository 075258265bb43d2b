package app.proxy.core.net.api.work.lambdas

import app.config.online.ActionRecord
import app.config.online.HotViewModel
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.functions.Function

/** The action record of a successful answer (code 200); any other answer fails the request. */
object ApiErrorMapper : Function<HotViewModel<ActionRecord>, ActionRecord> {
    override fun apply(response: HotViewModel<ActionRecord>): ActionRecord {
        val data = response.data
        if (response.code == 200 && data != null) {
            return data
        }
        throw ApiResponseException(
            "code " + response.code + ": " + response.msg,
            response.code,
            response.msg ?: ""
        )
    }
}
