package app.net.remote.api.client.request.service

import app.data.StepResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import app.wechat.auth.model.ApiResponse

/**
 * The app server's user-data API: [Service.submit] stores a value (a JSON text) under a key for this user.
 * The server is the one the system property `app.api.baseUrl` names, else one on this machine (the app's own
 * server address is a hidden string and not reachable from here).
 */
object ApiProvider {

    interface Api {
        @FormUrlEncoded
        @POST("user/data")
        fun submit(@Field("key") key: String, @Field("value") value: String): Call<ResponseBody>

        @GET("user/data")
        fun fetch(@Query("key") key: String): Call<ResponseBody>

        @FormUrlEncoded
        @POST("withdraw/step")
        fun withdrawStep(@Field("step") step: String): Call<ResponseBody>
    }

    /** Runs the calls on the io scheduler when subscribed; a failed status is an error. */
    class Service(private val api: Api) {
        fun submit(key: String, value: String): Single<String> = Single.fromCallable {
            val response = api.submit(key, value).execute()
            if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code())
            response.body()?.string() ?: ""
        }.subscribeOn(Schedulers.io())

        /** The value stored under [key] for this user ("" when none). */
        fun fetch(key: String): Single<String> = Single.fromCallable {
            val response = api.fetch(key).execute()
            if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code())
            response.body()?.string() ?: ""
        }.subscribeOn(Schedulers.io())

        /** Stores the signed-in WeChat user's details (JSON) under [key]; the reply is `{"errcode":..,"errmsg":..}`. */
        fun uploadUserInfo(key: String, userJson: String): Single<ApiResponse> =
            submit(key, userJson).map { Gson().fromJson(it, ApiResponse::class.java) ?: ApiResponse() }

        /** Asks for the withdrawal of a Mine-tab step ("step1", "step2"); the reply is `{"code":..,"message":..}`. */
        fun withdrawStep(step: String): Single<StepResponse> = Single.fromCallable {
            val response = api.withdrawStep(step).execute()
            if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code())
            Gson().fromJson(response.body()?.string() ?: "", StepResponse::class.java)
                ?: throw IllegalStateException("empty reply")
        }.subscribeOn(Schedulers.io())
    }

    private val service by lazy {
        Service(
            Retrofit.Builder()
                .baseUrl(System.getProperty("app.api.baseUrl") ?: "http://127.0.0.1:8787/")
                .build()
                .create(Api::class.java)
        )
    }

    @JvmStatic
    fun service(): Service = service
}
