/*
 * Builds signed, encoded POST bodies for each server endpoint in ApiClient. Every call fills a
 * request bean with the device fields from AppProxy, adds call-specific fields and an MD5
 * signature over those same values, then serializes it with Gson. The JSON is Base64url-encoded
 * and sent through AdStatusChecker's service. The signature and the body are both built from the
 * same inputs, so the two must stay in step whenever a field is added, removed or reordered.
 */
package app.network.api

import app.analytics.AppProxy
import app.base.di.holder.AppComponentHolder as AppComponents
import app.base.lib.common.util.log.Logger
import ad.splash.AdSplashHelper
import app.main.module.network.core.remote.AdStatusChecker
import app.main.module.network.core.remote.request.AppLog
import app.main.module.network.core.remote.request.BaseRequest
import app.main.module.network.core.remote.request.FileStore
import app.main.module.network.core.remote.request.ReportRequest
import app.main.module.network.core.remote.request.TimeRequest
import app.config2.ApiResponse
import app.config2.ApiResponse2
import app.config2.ApiResponse3
import app.main.data.remote.bean.config.reward.AccountInfo as RewardConfig
import app.config2.AdStatusChecker as RewardProgress
import app.config2.WithdrawDetail
import app.config2.WithdrawResult
import app.text.build.helper.BuilderStringDecoder
import app.text.decode.bytes.ByteStringDecoder
import com.google.gson.Gson
import common.strings.StringDecoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8

class ApiClient {

    /**
     * A getter, so each access asks the DI component again rather than caching a Gson instance.
     */
    val gson: Gson get() = AppComponents.baseAppComponent.gson()

    // MD5 signature over the common device fields followed by the given values.
    fun computeSignature(
        timestamp: String = "",
        packageName: String = "",
        payload: String = "",
        extra: String = ""
    ): String {
        // The append order defines the signed string, so reordering these lines changes every
        // signature. Defaults are empty strings, so a call with no arguments signs only the five
        // device fields plus whatever the decoder steps below add.
        val sb = StringBuilder().apply {
            append(AppProxy.instance.appId)
            append(AppProxy.instance.projectId)
            append(AppProxy.instance.channel)
            // lsn is not a String here, so it is stringified the same way fillCommonFields does
            // for the request body.
            append(AppProxy.instance.lsn.toString())
            append(AppProxy.instance.deviceId)
            append(timestamp)
        }
        BuilderStringDecoder.appendAll(sb, packageName, payload, extra)
        // The hashed text is the value returned by finishWithDecoded, not the builder's contents
        // as they stand.
        val source = BuilderStringDecoder.finishWithDecoded(byteArrayOf(), 61, sb)
        // Logs the exact pre-hash string at debug level, wrapped in a decoded prefix and a closing
        // bracket.
        Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 189)).d(StringDecoder.decode(
            byteArrayOf(), 208) + source + "]")
        // okio turns the text into UTF-8 bytes, takes the MD5 digest and returns it as 32
        // lowercase hex characters.
        return source.encodeUtf8().md5().hex()
    }

    suspend fun submitReport(type: String, reason: String, target: String, content: String): WithdrawDetail {
        // The arguments are placed by slot, not by meaning: type goes in the timestamp slot,
        // reason in packageName, target in payload and content in extra.
        val sign = computeSignature(timestamp = type, packageName = reason, payload = target, extra = content)
        val base = ReportRequest()
        // This must run before toJson so the body carries the same device fields that
        // computeSignature read.
        fillCommonFields(base)
        base.type = type
        base.reason = reason
        base.content = content
        base.target = target
        base.sign = sign

        val json = gson.toJson(base)
        val mediaType = ByteStringDecoder.decode(byteArrayOf(), 93).toMediaTypeOrNull()
        // The body is Base64url text of the JSON, not raw JSON. If the decoded media type does not
        // parse, toMediaTypeOrNull gives null and OkHttp sends the body without a content type.
        val requestBody = json.encodeUtf8().base64Url().toRequestBody(mediaType)
        return AdStatusChecker.scanJob.api().service().report(requestBody)
    }

    suspend fun submitSignedRequest(signedId: String): ApiResponse2 {
        // One timestamp value feeds both the signature and base.timestamp, so the server can
        // rebuild the signed string from the body.
        val timestamp = System.currentTimeMillis().toString()
        val sign = computeSignature(
            timestamp = timestamp,
            packageName = AppProxy.instance.packageName,
            payload = signedId,
            extra = ""
        )
        val base = AppLog()
        fillCommonFields(base)
        base.sign = sign
        base.timestamp = timestamp
        base.payload = signedId
        base.packageName = AppProxy.instance.packageName

        val json = gson.toJson(base)
        val mediaType = StringDecoder.decode(byteArrayOf(), 212).toMediaTypeOrNull()
        val requestBody = json.encodeUtf8().base64Url().toRequestBody(mediaType)
        return AdStatusChecker.scanJob.api().service().submitSigned(requestBody)
    }

    /**
     * Mutates the given bean in place and returns that same instance. The callers in ApiClient
     * ignore the return value.
     */
    fun <T: BaseRequest> fillCommonFields(request: T): T{
        request.appId = AppProxy.instance.appId
        request.lsn = AppProxy.instance.lsn.toString()
        request.projectId = AppProxy.instance.projectId
        request.deviceId = AppProxy.instance.deviceId
        request.channel = AppProxy.instance.channel
        return request
    }

    suspend fun heartbeat(): ApiResponse3 {
        // heartbeat, checkUpdate, fetchItems and fetchConfig share this pattern. They differ only
        // in the decoded media type and the service endpoint.
        val sign = computeSignature()
        val base = BaseRequest()
        fillCommonFields(base)
        base.sign = sign
        val json = gson.toJson(base)
        val mediaType = StringDecoder.decode(byteArrayOf(), 113).toMediaTypeOrNull()
        val requestBody = json.encodeUtf8().base64Url().toRequestBody(mediaType)
        return AdStatusChecker.scanJob.api().service().heartbeat(requestBody)
    }

    suspend fun checkUpdate(): WithdrawResult {
        val sign = computeSignature()
        val base = BaseRequest()
        fillCommonFields(base)
        base.sign = sign
        val json = gson.toJson(base)
        val mediaType = StringDecoder.decode(byteArrayOf(), 161).toMediaTypeOrNull()
        val requestBody = json.encodeUtf8().base64Url().toRequestBody(mediaType)
        return AdStatusChecker.scanJob.api().service().checkUpdate(requestBody)
    }

    suspend fun fetchItems(): ApiResponse<RewardConfig> {
        val sign = computeSignature()
        val base = BaseRequest()
        fillCommonFields(base)
        base.sign = sign
        val json = gson.toJson(base)
        val mediaType = StringDecoder.decode(byteArrayOf(), 164).toMediaTypeOrNull()
        val requestBody = json.encodeUtf8().base64Url().toRequestBody(mediaType)
        return AdStatusChecker.scanJob.api().service().items(requestBody)
    }

    suspend fun fetchConfig(): ApiResponse<RewardProgress> {
        val sign = computeSignature()
        val base = BaseRequest()
        fillCommonFields(base)
        base.sign = sign
        val json = gson.toJson(base)
        val mediaType = ByteStringDecoder.decode(byteArrayOf(), 215).toMediaTypeOrNull()
        val requestBody = json.encodeUtf8().base64Url().toRequestBody(mediaType)
        return AdStatusChecker.scanJob.api().service().config(requestBody)
    }

    suspend fun requestServerTime(): ApiResponse<String> {
        val timestamp = System.currentTimeMillis().toString()
        // AdSplashHelper.state is read once for the signature and again for base.extra. The
        // signature only matches the body if both reads give the same value.
        val sign = computeSignature(timestamp = timestamp, extra = AdSplashHelper.state.toString())
        val base = TimeRequest()
        fillCommonFields(base)
        base.sign = sign
        base.extra = AdSplashHelper.state.toString()
        base.timestamp = timestamp
        val json = gson.toJson(base)
        val mediaType = StringDecoder.decode(byteArrayOf(), 196).toMediaTypeOrNull()
        val requestBody = json.encodeUtf8().base64Url().toRequestBody(mediaType)
        return AdStatusChecker.scanJob.api().service().serverTime(requestBody)
    }

    suspend fun sendSignedRequest(id: String, flag: String): WithdrawResult {
        // Signature source: common device fields, then id, package name and flag.
        val sb = StringBuilder().apply {
            append(AppProxy.instance.appId)
            append(AppProxy.instance.projectId)
            append(AppProxy.instance.channel)
            append(AppProxy.instance.lsn.toString())
            append(AppProxy.instance.deviceId)
            append(id)
            append(AppProxy.instance.packageName)
            append(flag)
        }
        val source = BuilderStringDecoder.buildWithDecoded(byteArrayOf(), 29, sb)
        Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 189)).d(ByteStringDecoder.decode(
            byteArrayOf(), 255) + source + "]")
        val sign = source.encodeUtf8().md5().hex()

        val base = FileStore()
        fillCommonFields(base)
        base.id = id
        base.packageName = AppProxy.instance.packageName
        // The flag travels in the extra field, matching its last position in the signed string.
        base.extra = flag
        base.sign = sign

        val json = gson.toJson(base)
        val mediaType = StringDecoder.decode(byteArrayOf(), 34).toMediaTypeOrNull()
        val requestBody = json.encodeUtf8().base64Url().toRequestBody(mediaType)
        return AdStatusChecker.scanJob.api().service().sendSigned(requestBody)
    }

    /**
     * Empty, so every call goes through an ApiClient instance.
     */
    companion object
}
