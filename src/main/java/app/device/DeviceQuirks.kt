package app.device

import app.device.rom.detect.AppProvider

/** Devices that need a short delay before a start ad: vendor ROMs, whose names are hidden (none is recognised). */
object DeviceQuirks {
    @JvmStatic
    fun requiresDelay(): Boolean = AppProvider.isFirstVendorRom()

    /** Needs the delay from Android Q on. */
    @JvmStatic
    fun requiresDelayOnQ(): Boolean = AppProvider.isSecondVendorRom()
}
