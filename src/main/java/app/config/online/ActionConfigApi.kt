package app.config.online

import io.reactivex.Observable
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The online action-record request (the request OnlineConfigApi.atActive names), for RxJava 2 callers:
 * [fetchConfig] runs the Retrofit call when subscribed (no Rx call adapter in this build).
 */
class ActionConfigApi(private val service: Service) {

    interface Service {
        @GET("/atActive/V1")
        fun atActive(@Query("value") value: String): Call<HotViewModel<ActionRecord>>
    }

    fun fetchConfig(value: String): Observable<HotViewModel<ActionRecord>> = Observable.fromCallable {
        val response = service.atActive(value).execute()
        val body = response.body()
        if (!response.isSuccessful || body == null) throw HttpException(response)
        body
    }
}
