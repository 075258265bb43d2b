package app.account.model

import app.session.store.SessionStore
import app.analytics.AppProxy
import app.json.JsonKey

// Fields are only read reflectively when the request is serialized.
class ApiCredentials : BaseParams() {
    @JsonKey("pid") private var pid: String = AppProxy.getProjectId()
    @JsonKey("userid") private var userId: String = SessionStore.loadSession()?.userid ?: ""
    @JsonKey("apiToken") private var apiToken: String = SessionStore.loadSession()?.apiToken ?: ""
}
