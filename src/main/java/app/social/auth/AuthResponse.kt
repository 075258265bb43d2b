package app.social.auth

/**
 * Result of a sign-in request: [code] 1 is success; [message] says why it failed; [params] are the values
 * the sign-in service handed back (token, openid, profile), copied out by [putParams].
 */
class AuthResponse(val code: Int, val message: String, private val params: Map<String, String?> = emptyMap()) {

    fun putParams(target: MutableMap<String, String?>) {
        target.putAll(params)
    }

    override fun toString(): String = "AuthResponse(code=$code, message=$message)"
}
