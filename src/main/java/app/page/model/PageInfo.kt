/*
 * Describes one page's display data, serialized with kotlinx.serialization and passed as a
 * Parcelable, with the loader kept out of serialization.
 */
package app.page.model

import android.os.Parcel
import android.os.Parcelable
import app.core.text.codec.impl.StringCipher
import app.media.item.Callback as DataHolder
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import util.text.StringDecoder

@Serializable
class PageInfo : Parcelable {
    var name: String? = null
    /** The title a tab of the second news tabs page shows. */
    @JvmField
    var title: String? = null
    var url: String? = null
    var visible: Boolean = false
    @JvmField
    var enabled: Boolean = false
    var type: Int = 0
    var subtitle: String? = null
    var icon: String? = null
    var description: String? = null
    var tags: List<String>? = null
    var author: String? = null
    var summary: String? = null
    var extra: String? = null

    /**
     * Transient keeps the loader out of serialized output, so it needs this null default and is
     * null after decoding.
     */
    @Transient
    var loader: DataHolder<PageViews>? = null

    @JvmField
    var tagline = StringCipher.decode(byteArrayOf(), 252)

    /**
     * JvmField removes generated accessors, so this explicit setter does not clash with one.
     */
    fun setTagline(tagline: String) {
        this.tagline = tagline
    }

    /**
     * String concatenation renders null fields as null and tags through the list's own toString;
     * url, title and other fields are left out.
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 221) + type + StringDecoder.decode(byteArrayOf(), 245) + subtitle +
            StringCipher.decode(byteArrayOf(), 10) + description +
            StringDecoder.decode(byteArrayOf(), 193) + icon +
            StringCipher.decode(byteArrayOf(), 134) + name +
            StringDecoder.decode(byteArrayOf(), 215) + tags +
            StringDecoder.decode(byteArrayOf(), 58) + summary + ")"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PageInfo> {
        /**
         * Must consume exactly the one int that writeToParcel writes, keeping the parcel's read
         * position aligned.
         */
        override fun createFromParcel(source: Parcel): PageInfo {
            source.readInt()
            return PageInfo()
        }

        override fun newArray(size: Int): Array<PageInfo?> = arrayOfNulls(size)
    }

}
