/*
 * Carries request fields that are captured once, when each instance is constructed.
 */
package app.account.model

import app.json.JsonKey
import app.analytics.AppProxy

class RequestParams {
    // 默认值，系统会自己填充这三个值
    @JsonKey("appid")
    private var appid: String = AppProxy.instance.appId

    /**
     * Epoch milliseconds as a decimal string, fixed at construction.
     */
    @JsonKey("timestamp")
    private var timestamp: String = System.currentTimeMillis().toString()

    @JsonKey("pid")
    private var pid: String = AppProxy.instance.projectId
}
