package app.startup.media.ad.loader

import androidx.fragment.app.FragmentActivity
import app.media.item.Callback

/** The ad slots of the start-up screen; [initializer] sets ads up for the screen once consent is given. */
class AdSlot private constructor() {

    val initializer = Initializer()

    class Initializer {
        @Volatile
        var initialized = false
            private set

        /** Sets the ad slots up for [activity]; [callback] gets true once they are ready. */
        fun init(activity: FragmentActivity, callback: Callback<Boolean>) {
            initialized = true
            callback.accept(true)
        }
    }

    companion object {
        private val holder by lazy { AdSlot() }

        @JvmStatic
        fun getInstance(): AdSlot = holder
    }
}
