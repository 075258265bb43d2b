/*
 * Holds a server response parsed by Gson: an error code, a message and a nested data object with a
 * sign, a timestamp, a login-day count, a description link and two untyped lists. Both classes
 * write their own equals and hashCode over all their fields. Two instances are equal only when
 * every field matches, nested data included.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import com.guard.builder.core.BuilderStringDecoder
import com.guard.strings.core.codec.StringDecoder
import java.io.Serializable
import shield.runtime.StringCipher

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val data: DrawConfigData?
) : Serializable {

    /**
     * 重写hashCode方法
     */
    override fun hashCode(): Int {
        // The nullable hashCode extension gives 0 for null. An all-null bean hashes to 0, and with
        // errmsg null, error 1 and data null the result is 31 * (31 * 0 + 1) + 0 = 31.
        var result = errmsg.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    /**
     * 重写equals()
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawConfigBean) return false

        if (errmsg != other.errmsg) return false
        if (error != other.error) return false
        // Calls DrawConfigData.equals, which compares field by field and not by reference.
        if (data != other.data) return false

        return true
    }

    /**
     * 重写toString()方法
     */
    override fun toString(): String {
        // The labelled text is built first, then passed with a byte array and a number to
        // buildWithSuffix, and its return value is the result.
        return BuilderStringDecoder.buildWithSuffix(
            byteArrayOf(15),
            38,
            StringBuilder("${StringDecoder.decode(byteArrayOf(), 220)}$errmsg${StringCipher.decode(byteArrayOf(), 147)}$error${StringCipher.decode(byteArrayOf(), 78)}$data")
        )
    }

    /**
     * The fields are private vars with no accessors. Gson fills them by reflection from the
     * matching JSON keys, and other code reaches them only through equals, hashCode and toString.
     */
    class DrawConfigData {
        @SerializedName("sign")
        private var sign: String? = null

        @SerializedName("withdrawHistory")
        private var withdrawHistory: ArrayList<Any>? = null

        @SerializedName("descriptionUrl")
        private var descriptionUrl: String? = null

        @SerializedName("withdrawActivity")
        private var withdrawActivity: ArrayList<Any>? = null

        @SerializedName("timestamp")
        private var timestamp: String? = null

        @SerializedName("loginDays")
        private var loginDays: Int? = null

        /**
         * 重写hashCode方法
         */
        override fun hashCode(): Int {
            // Mixes the same six fields that equals compares, so equal objects get equal hashes.
            // The list hashes depend on their elements.
            var result = timestamp.hashCode()
            result = 31 * result + loginDays.hashCode()
            result = 31 * result + descriptionUrl.hashCode()
            result = 31 * result + withdrawActivity.hashCode()
            result = 31 * result + withdrawHistory.hashCode()
            result = 31 * result + sign.hashCode()
            return result
        }

        /**
         * 重写equals()
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is DrawConfigData)
                return false

            if (timestamp != other.timestamp)
                return false
            if (loginDays != other.loginDays)
                return false
            if (descriptionUrl != other.descriptionUrl)
                return false
            // List equality checks elements in order, so two separate lists holding the same items
            // match.
            if (withdrawActivity != other.withdrawActivity)
                return false
            if (withdrawHistory != other.withdrawHistory)
                return false
            if (sign != other.sign)
                return false

            return true
        }

        /**
         * 重写toString()方法
         */
        override fun toString(): String {
            return BuilderStringDecoder.buildWithTrailer(
                byteArrayOf(),
                27,
                StringBuilder("${StringCipher.decode(byteArrayOf(), 218)}$timestamp${StringCipher.decode(byteArrayOf(), 30)}$loginDays${
                    StringDecoder.decode(
                        byteArrayOf(),
                        3
                    )
                }$descriptionUrl${StringCipher.decode(byteArrayOf(), 32)}$withdrawActivity${StringDecoder.decode(byteArrayOf(), 35)}$withdrawHistory${
                    StringCipher.decode(
                        byteArrayOf(),
                        12
                    )
                }$sign")
            )
        }
    }
}
