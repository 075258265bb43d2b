/*
 * Holds one ad request's settings. The type and full-screen flag are fixed at construction, and
 * the remaining fields are set afterwards. Only those two constructor values are written to a
 * Parcel and used by equals and hashCode, so every other field is dropped when the object is
 * parceled and ignored when objects are compared.
 */
package app.ad.config

import android.os.Parcel
import android.os.Parcelable
import app.config.online.SessionManager
import app.util.format.codec.BuilderStringDecoder
import app.util.text.codec.strings.StringDecoder

class AdConfig(
    @JvmField val adType: Int,
    @JvmField val fullScreen: Boolean
) : Parcelable {

    @JvmField var appId: String? = null
    @JvmField var adUnit: String? = null
    @JvmField var channel: String? = null
    @JvmField var reportEnabled: Boolean = false
    /**
     * Each instance reads this default once, from the current session's slot config. It falls back
     * to 3 when there is no session or no slot config, and the next field falls back to 5 in the
     * same way.
     */
    @JvmField var widthDp: Int = SessionManager.instance.getSession()?.slotConfig?.getRetryCount() ?: 3
    @JvmField var heightDp: Int = SessionManager.instance.getSession()?.slotConfig?.getMaxRetry() ?: 5
    @JvmField var userAgent: String? = null
    @JvmField var extras: Map<String, String>? = null

    @JvmField var scene: String = ""
    @JvmField var placementId: String = ""

    fun setPlacementId(id: String) {
        placementId = id
    }

    fun setScene(sceneValue: String) {
        scene = sceneValue
    }

    fun toParamMap(): Map<String, String> {
        // Works on a copy of extras so the caller's map is not changed; null extras start an empty
        // map. The scene is then stored under a fixed key and replaces any extras entry that has
        // the same key.
        val params: MutableMap<String, String> = extras?.toMutableMap() ?: LinkedHashMap()
        params[StringDecoder.decode(byteArrayOf(), 202)] = scene
        return params
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: the type first, then the flag as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adType)
        dest.writeInt(if (fullScreen) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is AdConfig &&
                adType == other.adType &&
                fullScreen == other.fullScreen)
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals. For example, adType 2 with fullScreen true gives
        // 2*31+1 = 63.
        return adType * 31 + if (fullScreen) 1 else 0
    }

    override fun toString(): String = BuilderStringDecoder.appendDecoded(
        byteArrayOf(), 126,
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 47)).append(adType)
            .append(StringDecoder.decode(byteArrayOf(), 16)).append(fullScreen)
    )

    class ParcelCreator : Parcelable.Creator<AdConfig> {
        override fun createFromParcel(parcel: Parcel): AdConfig {
            return AdConfig(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AdConfig?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field when it rebuilds the object from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<AdConfig> = ParcelCreator()
    }
}
