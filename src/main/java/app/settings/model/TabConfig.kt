/*
 * Holds four optional tab slots, each an SdkInfo, whose JsonKey annotations name their JSON
 * fields; private setters let outside code read but not assign them. SdkInfo keeps five strings
 * defaulting to empty, compares and hashes on four of them, leaving promoteId out, and builds a
 * labelled text form in toString.
 */
package app.settings.model

import app.util.builders.StringBuilders
import app.util.strings.StringCodec
import lib.text.TextCodec
import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o as JsonKey

class TabConfig {
    @JsonKey("tab1")
    var tab1Config: SdkInfo? = null
        private set

    @JsonKey("tab2")
    var tab2Config: SdkInfo? = null
        private set

    @JsonKey("tab3")
    var tab3Config: SdkInfo? = null
        private set

    @JsonKey("tab4")
    var tab4Config: SdkInfo? = null
        private set

    companion object {
        init {
            // Decoded on class load; the results are not used.
            StringCodec.decode(byteArrayOf(), 76)
            TextCodec.decode(byteArrayOf(), 158)
            TextCodec.decode(byteArrayOf(), 209)
            StringCodec.decode(byteArrayOf(), 204)
            StringCodec.decode(byteArrayOf(), 53)
            StringCodec.decode(byteArrayOf(), 234)
        }
    }

    class SdkInfo {
        @JsonKey("type")
        var type = ""
            private set

        @JsonKey("sdkType")
        var sdkType = ""
            private set

        @JsonKey("sdkAppid")
        var sdkAppid = ""
            private set

        @JsonKey("sdkCode")
        var sdkCode = ""
            private set

        /**
         * The JSON key is written promoteld, unlike the property name promoteId.
         */
        @JsonKey("promoteld")
        var promoteId = ""
            private set

        override fun equals(other: Any?): Boolean {
            if (other is SdkInfo) {
                return type == other.type
                        && sdkType == other.sdkType
                        && sdkAppid == other.sdkAppid
                        && sdkCode == other.sdkCode
            }
            // Any other type reaches Any's identity check, which cannot match since other is not
            // this SdkInfo, so the result is false.
            return super.equals(other)
        }

        override fun hashCode(): Int {
            // Uses the same four fields as equals, so equal objects hash alike; each step is 31 *
            // result + field hash, e.g. hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810, with
            // Int overflow wrapping.
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextCodec.decode(byteArrayOf(), 170))
                .append(type)
                .append(StringCodec.decode(byteArrayOf(), 211))
                .append(sdkType)
                .append(StringCodec.decode(byteArrayOf(), 136))
                .append(sdkAppid)
                .append(TextCodec.decode(byteArrayOf(), 6))
                .append(sdkCode)
                .append(StringCodec.decode(byteArrayOf(), 183))
                .append(promoteId)
            // The text comes from StringBuilders.appendAndBuild, which receives the filled builder
            // along with two extra arguments.
            return StringBuilders.appendAndBuild(byteArrayOf(-40, -15), 255, builder)
        }
    }
}
