package app.main.module.network.core.remote

import app.config2.ApiResponse
import app.config2.ApiResponse2
import app.config2.ApiResponse3
import app.config2.WithdrawDetail
import app.config2.WithdrawResult
import app.main.data.remote.bean.config.reward.AccountInfo
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The gold ledger's server API (`api().service()`): signed JSON posts. The server is the one the system property
 * `app.api.baseUrl` names, else one on this machine (the app's own address is a hidden string).
 */
object AdStatusChecker {
    interface Service {
        @POST("gold/report")
        suspend fun report(@Body body: RequestBody): WithdrawDetail

        @POST("gold/signed")
        suspend fun submitSigned(@Body body: RequestBody): ApiResponse2

        @POST("gold/heartbeat")
        suspend fun heartbeat(@Body body: RequestBody): ApiResponse3

        @POST("gold/balance")
        suspend fun checkUpdate(@Body body: RequestBody): WithdrawResult

        @POST("gold/items")
        suspend fun items(@Body body: RequestBody): ApiResponse<AccountInfo>

        @POST("gold/config")
        suspend fun config(@Body body: RequestBody): ApiResponse<app.config2.AdStatusChecker>

        @POST("gold/time")
        suspend fun serverTime(@Body body: RequestBody): ApiResponse<String>

        @POST("gold/transfer")
        suspend fun sendSigned(@Body body: RequestBody): WithdrawResult
    }

    val scanJob: AdStatusChecker
        get() = this

    private val service by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("app.api.baseUrl") ?: "http://127.0.0.1:8787/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Service::class.java)
    }

    fun api(): AdStatusChecker = this

    fun service(): Service = service
}
