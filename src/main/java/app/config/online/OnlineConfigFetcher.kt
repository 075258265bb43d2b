/*
 * Records the current time under OnlinePersistence.respAtKey in the shared TimestampStore and
 * passes the result of that write to o0o00OOo.
 */
package app.config.online

import app.analytics.TimestampStore
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.o0o00OOo

object OnlineConfigFetcher {
    suspend fun fetch() {
        o0o00OOo(TimestampStore.getInstance().putLong(OnlinePersistence.respAtKey, System.currentTimeMillis()))
    }
}
