/*
 * Turns ad lifecycle callbacks from ADManager.oOoOo0 into log lines through AdLogger, with labels
 * decoded when each line is built. Every callback starts from describeParam's summary of the
 * ADParam. ooO00oO adds a status label with the raw code in brackets and, for load failures, a
 * summary of the non-empty parts of the load error. oOOO0o0o logs success and failure under
 * different tags, and oOOoo0Oo logs nothing. A shared instance comes from lazyInstance.
 */
package ad.cache.nativead

import app.ad.common.base.sdk.AdLogger
import app.mediation.api.types.AdLoadError
import app.strings.builder.codec.BuilderStringDecoder
import app.strings.table.codec.impl.StringDecoder
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import base.core.util.delegates.LazyFactory
import config.text.StringDecoder as ConfigStringDecoder

class AdEventLogger : ADManager.oOoOo0 {
    override fun oOoOo0(param: ADParam?) {
        AdLogger.log(StringDecoder.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 145) + describeParam(param))
    }

    override fun ooO00oO(param: ADParam?, _status: Int) {
        // A status matching none of the constants keeps an empty label, but its number still
        // appears in brackets.
        var statusDescribe = ""
        // The first constant that equals the status wins, so if two constants shared a value, the
        // earlier label would be used.
        if (_status == ADParam.ADItemStaus_Loading) statusDescribe = StringDecoder.decode(byteArrayOf(), 139)
        else if (_status == ADParam.ADItemStaus_LoadFail) statusDescribe = ConfigStringDecoder.decode(byteArrayOf(), 134)
        else if (_status == ADParam.ADItemStaus_LoadSuccess) statusDescribe = StringDecoder.decode(byteArrayOf(), 249)
        else if (_status == ADParam.ADItemStaus_LoadUnknow) statusDescribe = StringDecoder.decode(byteArrayOf(), 220)
        else if (_status == ADParam.ADItemStaus_Opening) statusDescribe = ConfigStringDecoder.decode(byteArrayOf(), 190)
        else if (_status == ADParam.ADItemStaus_Opened) statusDescribe = StringDecoder.decode(byteArrayOf(), 209)
        else if (_status == ADParam.ADItemStaus_Closing) statusDescribe = ConfigStringDecoder.decode(byteArrayOf(), 213)
        else if (_status == ADParam.ADItemStaus_Closed) statusDescribe = ConfigStringDecoder.decode(byteArrayOf(), 108)

        val desc= StringBuilder()
        // Layout is prefix, summary, space, label, bracketed code, space; an unknown code such as
        // 99 leaves "  [99] " after the summary.
        desc.append(ConfigStringDecoder.decode(byteArrayOf(), 89)).append(describeParam(param)).append(' ').append(statusDescribe).append("[").append(_status).append("]").append(' ')
        var errorText = ""
        if (_status == ADParam.ADItemStaus_LoadFail) {
            // A LoadFail status expects a non-null param; a null one throws here.
            val error = param!!.loadError
            if (error != null) {
                val errDesc = StringBuilder()
                errDesc.append(ConfigStringDecoder.decode(byteArrayOf(), 30))
                // Each error field is added only when non-empty, between its own prefix and
                // suffix; cause gets no suffix.
                if (!error.domain.isNullOrEmpty()) {
                    errDesc.append(ConfigStringDecoder.decode(byteArrayOf(), 172))
                    errDesc.append(error.domain)
                    errDesc.append(ConfigStringDecoder.decode(byteArrayOf(), 147))
                }
                if (!error.code.isNullOrEmpty()) {
                    errDesc.append(ConfigStringDecoder.decode(byteArrayOf(), 93))
                    errDesc.append(error.code)
                    errDesc.append(StringDecoder.decode(byteArrayOf(), 81))
                }
                if (!error.detail.isNullOrEmpty()) {
                    errDesc.append(ConfigStringDecoder.decode(byteArrayOf(), 207))
                    errDesc.append(error.detail)
                    errDesc.append(StringDecoder.decode(byteArrayOf(), 123))
                }
                if (!error.cause.isNullOrEmpty()) {
                    errDesc.append(ConfigStringDecoder.decode(byteArrayOf(), 96))
                    errDesc.append(error.cause)
                }
                // The string returned by appendDecoded over errDesc becomes the error text.
                errorText = BuilderStringDecoder.appendDecoded(byteArrayOf(83), 14, errDesc)
            }
        }
        // errorText stays empty unless the status is LoadFail and an error is present.
        AdLogger.log(StringDecoder.decode(byteArrayOf(), 193), desc.append(errorText).toString())
    }

    override fun oOOO0o0o(param: ADParam?, _result: ADDefine.ADResult?, error: AdLoadError?) {
        // Any result other than SUCCESS, null included, takes the failure branch; a null error is
        // written as the text "null".
        if (_result == ADDefine.ADResult.SUCCESS) {
            AdLogger.log(StringDecoder.decode(byteArrayOf(), 56), ConfigStringDecoder.decode(byteArrayOf(), 106) + describeParam(param))
        } else {
            AdLogger.log(ConfigStringDecoder.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 224) + describeParam(param) + ConfigStringDecoder.decode(byteArrayOf(), 123) + error?.describe())
        }
    }

    /**
     * Left empty, so this callback is received without logging.
     */
    override fun oOOoo0Oo(param: ADParam?) {
    }

    /**
     * A null param gives a single label; otherwise position name, type, strategy, platform, id and
     * ecpm follow in that order, with null fields printed as "null".
     */
    fun describeParam(param: ADParam?) : String {
        return if (param == null) StringDecoder.decode(byteArrayOf(), 177)
        else ConfigStringDecoder.decode(byteArrayOf(), 178) + param.positionName + ConfigStringDecoder.decode(byteArrayOf(), 250) + param.type + StringDecoder.decode(byteArrayOf(), 232) + param.strategyName + ConfigStringDecoder.decode(byteArrayOf(), 246) + param.platformName + ConfigStringDecoder.decode(byteArrayOf(), 250) + param.id + ConfigStringDecoder.decode(byteArrayOf(), 200) + param.ecpm
    }

    companion object {
        @JvmField
        val lazyInstance: Lazy<AdEventLogger> = LazyFactory.create { AdEventLogger() }

        init {
            // Decodes a string when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 237)
        }
    }
}
