/*
 * Builds an object describing the app and device. The constructor takes openid, head and nickName,
 * and the init block fills every other field from AppProxy.instance, androidId and
 * android.os.Build. Each field carries an oOOO0o0o tag whose argument matches the field's own
 * name.
 */
package app.account.model

import android.os.Build
import app.analytics.AppProxy
import app.device.util.androidId
import app.device.util.brand
import app.device.util.model
import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

class DeviceInfo2(
        @oOOO0o0o("openid")
        private var openid: String,

        @oOOO0o0o("head")
        private var head: String,

        @oOOO0o0o("nickName")
        private var nickName: String
) : BaseParams() {
    @oOOO0o0o("packageName")
    private var packageName: String

    @oOOO0o0o("androidid")
    private var androidid: String

    @oOOO0o0o("platform")
    private var platform: String

    @oOOO0o0o("lsn")
    private var lsn: String

    @oOOO0o0o("pid")
    private var pid: String

    @oOOO0o0o("channel")
    private var channel: String

    @oOOO0o0o("versionName")
    private var versionName: String

    @oOOO0o0o("imei")
    private var imei: String

    @oOOO0o0o("model")
    private var model: String

    @oOOO0o0o("brand")
    private  var brand: String

    @oOOO0o0o("id")
    private  var id: String

    /**
     * Runs once per instance, after the BaseParams constructor. Values are copied at construction,
     * so later changes in AppProxy do not reach an existing object.
     */
    init {
        packageName = AppProxy.instance.packageName
        androidid = androidId
        platform = oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 92)
        lsn = AppProxy.instance.lsn
        pid = AppProxy.instance.projectId
        channel = AppProxy.instance.channel
        versionName = AppProxy.instance.appVersion
        imei = AppProxy.instance.deviceId
        app.device.util.model
        // model and brand are read directly from Build. The util expressions on the lines above
        // are evaluated, but their results are not stored.
        model =  Build.MODEL
        app.device.util.brand
        brand =  Build.BRAND
        // id gets the same androidId value as androidid, so the two fields always match.
        id =  androidId
    }
}
