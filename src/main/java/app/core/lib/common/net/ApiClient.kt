package app.core.lib.common.net

import app.appconfig.fetch.GoldTaskManager
import com.google.gson.Gson
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking

/** The game pages' reports to the backend: a record sent as the gold ledger's report (`gold/report`) under [key]. */
object ApiClient {
    @JvmStatic
    fun report(key: String, record: Any) = Observable.fromCallable {
        runBlocking { GoldTaskManager.factoryLazy.value.submitReport(key, "", "", Gson().toJson(record)) }
    }
}
