/*
 * Fetches the raw body at a caller-given URL, which replaces the base URL.
 */
package app.http.client

import kotlinx.coroutines.Deferred
import o00Ooooo.oo0O000o.o0o0OOO0
import retrofit2.http.Url
import okhttp3.ResponseBody

interface ApiService {
    @o0o0OOO0
    fun fetchResponse(@Url url: String) : Deferred<ResponseBody>
}
