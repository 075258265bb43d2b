/*
 * Each ad callback writes one info log line, made of the tag, a decoded label and elapsedMillis(),
 * and then reports one AdStatus through dispatchStatus. Show failures can come from two entry
 * points, requestShow and onShowFailed. Both log the failure first and then drop it once closed is
 * set, so a failure after close is logged but never reported as SHOW_FAILED. Every other callback
 * reports its status whether or not closed is set.
 */
package ad.timeout

import app.ad.common.base.sdk.AdLogger
import app.mediation.api.types.AdLoadError
import app.sdk.api.event.listener.AdEventListener
import app.text.build.impl.BuilderStringDecoder
import app.text.decode.impl.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import util.strings.StringDecoder

/**
 * Logs ad callbacks and forwards them as [AdStatus] updates.
 */
open class AdStatusReporter(val adUnitId: String) : AppLog(), AdEventListener {

    /**
     * Built once at construction, so every log line from this instance carries the same adUnitId,
     * followed by a closing bracket.
     */
    val tag = StringDecoder.decode(byteArrayOf(), 221) + adUnitId + "]"

    /**
     * Lets a caller report a show failure with a non-null AdLoadError without an ADParam,
     * following the same log-then-check path as onShowFailed.
     */
    fun requestShow(reason: AdLoadError) {
        AdLogger.info(
            tag,
            TextDecoder.decode(byteArrayOf(), 74) + elapsedMillis() +
                TextDecoder.decode(byteArrayOf(), 11) + reason.describe()
        )
        // The log above runs before this check, so a late failure still appears in the log.
        if (closed.get()) {
            return
        }

        dispatchStatus(AdStatus.SHOW_FAILED)
    }


    /**
     * No closed check here, so SHOW_SUCCESS is reported even after a close.
     */
    override fun onAdShown(adParam: ADParam) {
        AdLogger.info(
            tag,
            BuilderStringDecoder.appendDecodedAndBuild(
                byteArrayOf(), 70,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 72)).append(elapsedMillis())
            )
        )
        dispatchStatus(AdStatus.SHOW_SUCCESS)

    }

    override fun onTimeout() {
        AdLogger.info(
            tag,
            BuilderStringDecoder.appendAndBuild(
                byteArrayOf(), 0,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 14)).append(elapsedMillis())
            )
        )
        // ERROR is the only status dispatched with a second argument besides CLOSE in onClosed.
        dispatchStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 85))

    }

    override fun onAdClosed(adParam: ADParam) {
        AdLogger.info(
            tag,
            BuilderStringDecoder.appendAndBuild(
                byteArrayOf(), 151,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 250)).append(elapsedMillis())
            )
        )
        dispatchStatus(AdStatus.CLOSE)
    }

    override fun onAdClicked(adParam: ADParam) {
        AdLogger.info(
            tag,
            BuilderStringDecoder.appendDecodedAndBuild(
                byteArrayOf(), 83,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 153)).append(elapsedMillis())
            )
        )
        dispatchStatus(AdStatus.CLICK)

    }

    /**
     * When reason is null, reason?.describe() yields null, which StringBuilder appends as the text
     * "null".
     */
    override fun onShowFailed(adParam: ADParam, reason: AdLoadError?) {
        AdLogger.info(
            tag,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 82))
                .append(elapsedMillis())
                .append(TextDecoder.decode(byteArrayOf(), 136))
                .append(reason?.describe())
                .toString()
        )
        if (closed.get()) {
            return
        }
        dispatchStatus(AdStatus.SHOW_FAILED)
    }

    override fun onRewarded(adParam: ADParam) {
        AdLogger.info(
            tag,
            BuilderStringDecoder.appendDecodedAndBuild(
                byteArrayOf(), 135,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 13)).append(elapsedMillis())
            )
        )
        dispatchStatus(AdStatus.REWARD)
    }

    /**
     * Unlike onAdClosed, this takes no ADParam and passes adType along with CLOSE, using the
     * decoded default when the caller gives none.
     */
    fun onClosed(adType: String = StringDecoder.decode(byteArrayOf(), 59)) {
        AdLogger.info(
            tag,
            BuilderStringDecoder.appendAndBuild(
                byteArrayOf(), 209,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 62)).append(elapsedMillis())
            )
        )
        dispatchStatus(AdStatus.CLOSE, adType)
    }


}
