/*
 * Base startup initializer that runs the subclass's init() when the ad loading state matches;
 * create returns true immediately and declares no dependencies.
 */
package app.init5

import android.content.Context
import androidx.startup.Initializer
import ad.feed.base.AdStateHolder
import core.util.value.check.ValueMatcher

abstract class AppInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        // The observer is never removed, so each matching emission calls init() again.
        AdStateHolder.instance.loadingState.observeForever {
            if (ValueMatcher.matches(byteArrayOf(), 67, it)) {
                init()
            }
        }

        return true
    }

    abstract fun init()

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return ArrayList()
    }
}
