/*
 * Bundles the queueNum and session arguments with appid and pid from AppProxy.instance. It also
 * adds a timestamp in epoch milliseconds, stored as a decimal string. All values are fixed when
 * the object is created.
 */
package app.account.model

import app.analytics.AppProxy
import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

class SignParams(@oOOO0o0o("queueNum") private var queueNum: String , @oOOO0o0o("session") private var session: String) {

    @oOOO0o0o("appid")
    private var appid : String = AppProxy.instance.appId

    @oOOO0o0o("timestamp")
    private var timestamp : String =System.currentTimeMillis().toString()

    @oOOO0o0o("pid")
    private var pid : String =AppProxy.instance.projectId

}
