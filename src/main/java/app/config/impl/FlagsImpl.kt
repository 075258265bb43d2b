/*
 * Answers every FeatureFlags query with false, whatever flag number is passed, so each feature
 * reads as off.
 */
package app.config.impl

import app.core.sdk.FeatureFlags

class FlagsImpl : FeatureFlags {
    override fun isAllowed(flag: Int): Boolean {
        return false
    }

    override fun isReady(flag: Int): Boolean {
        return false
    }

    override fun isEnabled(flag: Int): Boolean {
        return false
    }

    override fun isActive(flag: Int): Boolean {
        return false
    }
}
