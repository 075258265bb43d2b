/*
 * Holds video delay settings as three strings under JsonKey names and turns them into numbers only
 * when a ConfigEntry getter is called. getCount returns the configured value directly, not a
 * random draw from a range. The duration comes from the config rather than being fixed. equals and
 * hashCode work on the raw strings, not on the parsed numbers.
 */
package app.config2

import app.StringDecoder
import app.BuilderStringDecoder
import app.json.JsonKey
import app.appconfig.fetch.ConfigEntry
import decode.text.TextDecoder

class VideoDelayConfig : BaseConfig(), ConfigEntry {

    @field:JsonKey("video_duration")
    private var videoDuration: String? = null

    @field:JsonKey("video_times")
    private var videoTimes: String? = null

    @field:JsonKey("video_limit")
    private var videoLimit: String? = null

    /**
     * Each getter falls back on its own default when its string is absent or unparsable. For
     * example, video_times "15" gives 15, while "abc" or no value gives 10. Duration defaults to
     * 30 and limit to 400.
     */
    override fun getDuration(): Long = videoDuration?.toLongOrNull() ?: 30
    override fun getLimit(): Int = videoLimit?.toIntOrNull() ?: 400
    override fun getCount(): Int = videoTimes?.toIntOrNull() ?: 10

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoDelayConfig) return false

        if (videoDuration != other.videoDuration) return false
        if (videoTimes != other.videoTimes) return false
        if (videoLimit != other.videoLimit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = videoDuration?.hashCode() ?: 0
        result = 31 * result + (videoTimes?.hashCode() ?: 0)
        result = 31 * result + (videoLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 49)).append(videoDuration)
            .append(StringDecoder.decode(byteArrayOf(), 157)).append(videoTimes)
            .append(TextDecoder.decode(byteArrayOf(), 210)).append(videoLimit)
        return BuilderStringDecoder.completeAndBuild(byteArrayOf(), 94, builder)
    }
}
