/*
 * Pairs the caller's head, nickName and openid with userid and apiToken read from SessionStore.
 * BaseParams supplies any further fields.
 */
package app.account.model

import app.session.store.SessionStore
import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

class UserProfile(
        @oOOO0o0o("head")
        private var head: String,

        @oOOO0o0o("nickName")
        private var nickName: String,

        @oOOO0o0o("openid") private var openid:String
) : BaseParams() {
    @oOOO0o0o("userid")
    private var userid: String

    @oOOO0o0o("apiToken")
    private var apiToken:String

    init {
        val sessionStore = SessionStore
        // loadSession is called once for each of the two fields. When it returns null, each field
        // falls back to an empty string.
        userid = sessionStore.loadSession()?.userid ?: ""
        apiToken = sessionStore.loadSession()?.apiToken ?: ""
    }
}
