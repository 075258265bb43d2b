package ad.ui.widget

import app.util.text.codec.StringDecoder
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A single item of a feed.
 */
open class FeedItem {

    @SerializedName("f")
    var title: String = ""

    @SerializedName("u")
    var url: String = ""
        private set

    @SerializedName("t")
    var type: String = ""

    @SerializedName("p")
    private var timestamp: String = ""

    @SerializedName("i")
    private var idList: String = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    var displayText: String = ""
        private set

    @SerializedName("c")
    var category: String? = ""

    /** A list of tags from the [idList]. */
    @Transient
    var tagList: List<String>? = null

    /** A formatted date text from the [timestamp]. */
    @Transient
    var dateText: String = ""

    companion object {
        init {
            // Runs the decoder for these constants; the results are unused.
            StringDecoder.decode(byteArrayOf(), 216)
            StringDecoder.decode(byteArrayOf(), 90)
            StringDecoder.decode(byteArrayOf(), 61)
            StringDecoder.decode(byteArrayOf(), 198)
        }
    }

    /**
     * Parses derived fields.
     */
    fun parseDerivedFields() {
        if (!idList.isNullOrEmpty()) {
            val list = idList.split(*charArrayOf())
            if (list.isNotEmpty()) {
                tagList = list
            }
        }

        // Parse the date.
        val timestampLong = timestamp.toLongOrNull()
        if (timestampLong != null) {
            // Seconds to milliseconds.
            val date = Date(timestampLong * 1000)
            val pattern = StringDecoder.decode(byteArrayOf(), 255)
            dateText = formatDate(date, pattern)
        }
    }

    private fun formatDate(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern).format(date)
    }
}
