package core.util.android.ext

import android.app.Activity
import android.os.Handler
import android.os.Looper

object ActivityKits {
    /** The value of the field [name] of [target] (declared in its class or a superclass), or null. */
    @JvmStatic
    fun readField(target: Any, name: String): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(name)
                field.isAccessible = true
                return field.get(target)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        return null
    }

    /** A Handler on the activity's UI thread. */
    @JvmStatic
    fun uiPoster(activity: Activity): Handler = Handler(activity.mainLooper ?: Looper.getMainLooper())
}
