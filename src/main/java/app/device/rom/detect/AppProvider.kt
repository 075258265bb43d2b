package app.device.rom.detect

/**
 * The vendor ROM checks SystemPropertyReader asks. Which vendors they name is hidden in the first commit,
 * so none is recognised: each answers false, and the reader falls back to its default property.
 */
object AppProvider {
    @JvmStatic
    fun isFirstVendorRom(): Boolean = false

    @JvmStatic
    fun isSecondVendorRom(): Boolean = false

    @JvmStatic
    fun isThirdVendorRom(): Boolean = false

    @JvmStatic
    fun isFourthVendorRom(): Boolean = false
}
