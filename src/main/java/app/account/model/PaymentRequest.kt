/*
 * Builds a payment request body for Gson from the caller's type, user type and amount, plus app
 * and device identifiers and the stored session's user id and token, on top of the fields that
 * BaseParams adds; only type can be changed from outside.
 */
package app.account.model

import app.analytics.AppProxy
import app.session.store.SessionStore
import com.google.gson.annotations.SerializedName

class PaymentRequest(type: String, userType: String, amount: String) : BaseParams() {
    @SerializedName("type")
    var type = type

    @SerializedName("userType")
    private var userType = userType

    @SerializedName("amount")
    private var amount = amount

    /**
     * This is empty when no session is saved.
     */
    @SerializedName("userid")
    private var userid = SessionStore.loadSession()?.userid.orEmpty()

    @SerializedName("apiToken")
    private var apiToken = SessionStore.loadSession()?.apiToken.orEmpty()

    @SerializedName("pid")
    private var pid = AppProxy.projectId

    @SerializedName("channel")
    private var channel = AppProxy.channel

    @SerializedName("packageName")
    private var packageName = AppProxy.packageName

    @SerializedName("imei")
    private var imei = AppProxy.deviceId
}
