package app.social.auth

/** Answer of a sign-in request made through SocialManager (login, user info). */
interface AuthCallback {
    fun onResult(result: AuthResponse?)
}
