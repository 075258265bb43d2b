/*
 * An immutable pair of strings that can travel in a Parcel and prints both values in its custom
 * toString.
 */
package app.page.model

import android.os.Parcel
import android.os.Parcelable
import app.core.text.codec.impl.StringCipher
import util.text.StringDecoder

data class PagePair(
    @JvmField val first: String,
    @JvmField val second: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Order matters: createFromParcel reads first, then second.
            writeString(first)
            writeString(second)
        }
    }

    override fun toString(): String =
        buildString {
            append(StringCipher.decode(byteArrayOf(), 192)).append(first).append(StringDecoder.decode(byteArrayOf(), 248))
            append(second)
            append(")")
        }


    companion object CREATOR : Parcelable.Creator<PagePair> {
        /**
         * The non-null asserts throw if either string read back is null, which writeString here
         * never produces since both properties are non-null.
         */
        override fun createFromParcel(source: Parcel): PagePair =
            PagePair(
                source.readString()!!, source.readString()!!
            )

        override fun newArray(size: Int): Array<PagePair?> = arrayOfNulls(size)
    }
}
