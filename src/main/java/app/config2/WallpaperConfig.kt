/*
 * Holds two optional wallpaper settings and returns them as a fixed count and a limit, defaulting
 * to 100 and 1, with the duration always 0.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.strings.builder.BuilderStringDecoder
import app.strings.text.StringDecoder
import decoder.bytes.ByteStringDecoder
import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

class WallpaperConfig : BaseConfig(), ConfigEntry {
    /**
     * The property is named wallpaper_count but is tagged with the key wallpaper_num, not its own
     * name.
     */
    @oOOO0o0o("wallpaper_num")
    private var wallpaper_count: String? = null

    @oOOO0o0o("wallpaper_limit")
    private var wallpaper_limit: String? = null
    /**
     * Unlike the other configs, the count is not drawn from a range: "7" gives 7 on every call,
     * and null or "seven" gives 100.
     */
    override fun getCount(): Int {
        return wallpaper_count?.toIntOrNull()?:100
    }

    override fun getDuration(): Long {
        return 0L
    }

    override fun getLimit(): Int {
        return wallpaper_limit?.toIntOrNull()?:1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WallpaperConfig &&
                wallpaper_count == other.wallpaper_count &&
                wallpaper_limit == other.wallpaper_limit
    }

    override fun hashCode(): Int {
        var result = wallpaper_count.hashCode()
        result = 31 * result + wallpaper_limit.hashCode()
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 93)).append(wallpaper_count)
            .append(ByteStringDecoder.decode(byteArrayOf(), 199)).append(wallpaper_limit)
        return BuilderStringDecoder.finishString(byteArrayOf(), 114, builder)
    }

}
