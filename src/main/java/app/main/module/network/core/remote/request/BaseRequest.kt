package app.main.module.network.core.remote.request

/** The fields every signed gold-ledger request carries (sent as JSON, Base64url-encoded). */
open class BaseRequest {
    var appId: String = ""
    var lsn: String = ""
    var projectId: String = ""
    var deviceId: String = ""
    var channel: String = ""
    var sign: String = ""
}

/** A user's report about some content. */
class ReportRequest : BaseRequest() {
    var type: String = ""
    var reason: String = ""
    var content: String = ""
    var target: String = ""
}

/** A request signed over an id with the time and the package name. */
class AppLog : BaseRequest() {
    var timestamp: String = ""
    var payload: String = ""
    var packageName: String = ""
}

/** Asks for the server's time; [extra] is the ad state. */
class TimeRequest : BaseRequest() {
    var timestamp: String = ""
    var extra: String = ""
}

/** A transfer (withdraw) request for an item id with a flag. */
class FileStore : BaseRequest() {
    var id: String = ""
    var packageName: String = ""
    var extra: String = ""
}
