package device.rom

import android.os.Build

/** The device's platform: whether its version is known, and its SDK level. */
object AppProvider {
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT > 0

    @JvmStatic
    fun sdkLevel(): Int = Build.VERSION.SDK_INT
}
