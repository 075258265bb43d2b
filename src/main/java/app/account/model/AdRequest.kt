/*
 * Carries an ad request body for Gson: the caller's ecpm and scene, the project id and the stored
 * session's credentials, on top of the fields that BaseParams adds.
 */
package app.account.model

import app.analytics.AppProxy
import app.session.store.SessionStore
import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName

class AdRequest(ecpm: String, scene: String) : BaseParams() {
    @SerializedName("ecpm")
    private var ecpm = ecpm

    @SerializedName("scene")
    private var scene = scene

    @SerializedName("pid")
    private var pid = AppProxy.projectId

    /**
     * The session is read when the object is built, and with no saved session this field is an
     * empty string.
     */
    @SerializedName("userid")
    private var userId = SessionStore.loadSession()?.userid.orEmpty()

    @SerializedName("apiToken")
    private var apiToken = SessionStore.loadSession()?.apiToken.orEmpty()

    @SerializedName("isvideo")
    private var isVideo = StringDecoder.decode(byteArrayOf(), 42)
}
