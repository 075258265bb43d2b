/*
 * Reports whether the keyguard is locked, and answers false when the looked-up service is not a
 * KeyguardManager, including when it is null.
 */
package app.report.crash

import android.app.KeyguardManager
import android.content.Context
import app.security.text.codec.strings.StringCipher

object ScreenLockChecker {
    fun isScreenLocked(context: Context): Boolean {
        val systemService = context.getSystemService(StringCipher.decode(byteArrayOf(), 103))
        if (systemService is KeyguardManager) {
            return (systemService as KeyguardManager).isKeyguardLocked()
        }
        return false
    }
}
