/*
 * Provides one lazily built shared AuthManager, guarded by a lock, which owns a concurrent
 * listener set.
 */
package app.wechat.auth

import java.util.concurrent.CopyOnWriteArraySet

class AuthManager {

    private val listeners = CopyOnWriteArraySet<Any>()

    companion object {
        val instance: AuthManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AuthManager()
        }
    }
}
