/*
 * Turns a tab type into a Fragment for a tab container and reports success or failure as a
 * KeyedValue, so most problems do not throw. loadDataSync looks the tab up through TabHelper and
 * picks one of two loading paths by the tab's type. Each path runs its own config checks and the
 * LoadLimiter gates, then builds an Observable<Fragment>, and any rejection becomes
 * Observable.error. awaitRequest then awaits that Observable, mapping a fragment to code 0 and an
 * empty stream or an error to code 1.
 */
package app.ui.tab.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.core.framework.common.BaseActivity
import app.base.core.framework.common.BaseApp
import app.base.core.framework.log.Logger
import app.base.core.text.limitMessage
import app.base.core.text.overLimitInfo
import app.base.core.text.restrictedInfo
import app.base.core.text.tooFrequentInfo
import app.nav.fragment.FragmentFactory
import app.nav.fragment.FragmentMapper
import app.nav.fragment.RequestParams
import app.nav.fragment.VideoMapper
import app.tabs.ui.TabHelper
import app.settings.LoadLimiter
import app.settings.model.SdkParams
import app.nav.fragment.ValueExtractor
import app.settings.state.SdkSwitch
import app.strings.codec.TextDecoder
import app.media.item.KeyedValue
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import lib.lifecycle.BaseViewModel
import lib.strings.StringDecoder

/**
 * Holds no fields, so every loadDataSync call builds its result from scratch.
 */
class TabContainerViewModel : BaseViewModel() {

    /**
     * Suspends until the chosen Observable yields its first fragment, completes or fails. An
     * unknown tab type returns code 1 at once without touching any loader.
     */
    suspend fun loadDataSync(activity: FragmentActivity, type: String): KeyedValue<Fragment> {
        val sdkInfo = TabHelper.findTabByType(type)
            ?: return KeyedValue(1, decodeText(89))
        val tabType = sdkInfo.type
        // the hash of the type is checked before it is compared with the decoded value
        val hashCode = tabType.hashCode()
        // Each branch yields an Observable instead of throwing, except the null-fragment case
        // below, so failures reach awaitRequest.
        val parseData: Observable<Fragment> = when {
            hashCode == 52 && tabType == StringDecoder.decode(byteArrayOf(), 207) -> {
                // The SDK switch is checked before the factory is built, so a disabled SDK never
                // creates a FragmentFactory.
                if (SdkSwitch.isOff()) {
                    Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 185)))
                } else {
                    val factory = FragmentFactory(sdkInfo, activity, true, false)
                    val config = factory.config
                    if (config != null && config.type.isNullOrEmpty() && config.type != decodeText(183)) {
                        Logger.e(StringDecoder.decode(byteArrayOf(), 254) + config.type)
                        Observable.error(IllegalStateException(xorDecode(byteArrayOf())))
                    } else if (LoadLimiter.isRestricted(BaseApp.baseAppComponent.context())) {
                        LoadLimiter.onRestricted(13)
                        Logger.e(decodeText(154) + restrictedInfo())
                        Observable.error(IllegalStateException(limitMessage()))
                    } else if (LoadLimiter.isOverLimit()) {
                        LoadLimiter.onOverLimit(13)
                        Logger.e(StringDecoder.decode(byteArrayOf(), 204) + overLimitInfo())
                        Observable.error(IllegalStateException(limitMessage()))
                    } else if (LoadLimiter.isTooFrequent()) {
                        LoadLimiter.onTooFrequent(13)
                        Logger.e(StringDecoder.decode(byteArrayOf(), 55) + tooFrequentInfo())
                        Observable.error(IllegalStateException(limitMessage()))
                    } else {
                        // An extractor is used only when it is non-null and has a non-empty
                        // relatedMsg; otherwise the config fallback below is tried.
                        val extractor = factory.resolveExtractor()
                        if (extractor != null && !extractor.relatedMsg.isNullOrEmpty()) {
                            (if (extractor.isSdkTypeMatch()) {
                                // When the extractor's SDK type matches, a Loader built from the
                                // factory's router and SdkParams produces the fragment; other
                                // types go through createFragment. A null from either is thrown as
                                // NullPointerException inside loadDataSync, so it escapes to the
                                // caller and is not turned into code 1 by awaitRequest.
                                FragmentFactory.Loader(factory.router, SdkParams(extractor), factory.keepAlive).load()
                            } else if (extractor.isSdkTypeAlt()) {
                                factory.createFragment(extractor, factory.keepAlive)
                            } else {
                                factory.createFragment(extractor, factory.keepAlive)
                            }) ?: throw NullPointerException(decodeText(67))
                        } else if (config != null && (!config.code.isNullOrEmpty() || config.type == StringDecoder.decode(
                                byteArrayOf(),
                                110
                            ))) {
                            // Without a usable extractor, a config with a non-empty code or a
                            // matching type still yields a fragment. It comes from a new
                            // ValueExtractor whose SDK type is set before createFragment.
                            Logger.i(StringDecoder.decode(byteArrayOf(), 83))
                            factory.createFragment(ValueExtractor().apply {
                                setSdkType(
                                    StringDecoder.decode(byteArrayOf(), 107)
                                )
                            }, factory.keepAlive)
                        } else {
                            // The message appends extractor?.relatedMsg, so a missing extractor
                            // shows the text "null".
                            Observable.error(IllegalStateException("${decodeText(59)}${extractor?.relatedMsg}]"))
                        }
                    }
                }
            }
            hashCode == 51 && tabType == decodeText(123) -> {
                // This path needs a BaseActivity because the stream is composed with its
                // bindToLifecycle transformer; any other activity fails the load.
                if (activity is BaseActivity) {
                    val requestParams = RequestParams(activity, sdkInfo)
                    val options = requestParams.options
                    if (options == null) {
                        Logger.e(StringDecoder.decode(byteArrayOf(), 189))
                        Observable.error(NullPointerException(xorDecode(byteArrayOf())))
                    } else if (options.type != decodeText(154)) {
                        Logger.e(StringDecoder.decode(byteArrayOf(), 83) + options.type)
                        Observable.error(IllegalStateException(xorDecode(byteArrayOf())))
                    } else if (LoadLimiter.isRestricted(BaseApp.baseAppComponent.context())) {
                        LoadLimiter.onRestricted(4)
                        Logger.e(decodeText(115) + restrictedInfo())
                        Observable.error(IllegalStateException(limitMessage()))
                    } else if (LoadLimiter.isOverLimit()) {
                        LoadLimiter.onOverLimit(4)
                        Logger.e(decodeText(149) + overLimitInfo())
                        Observable.error(IllegalStateException(limitMessage()))
                    } else if (LoadLimiter.isTooFrequent()) {
                        LoadLimiter.onTooFrequent(4)
                        Logger.e(StringDecoder.decode(byteArrayOf(), 189) + tooFrequentInfo())
                        Observable.error(IllegalStateException(limitMessage()))
                    } else {
                        val router = ARouter.getInstance()
                        // The as? cast turns both a null navigation result and an object of
                        // another type into null, which fails the load.
                        val video = router.build(decodeText(45)).navigation() as? KuaiShouVideo
                        if (video == null) {
                            Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 186)))
                        } else {
                            // Emits the single options value, composes it with the activity's
                            // lifecycle transformer, then maps it through VideoMapper and
                            // FragmentMapper, in that order, to reach a Fragment.
                            Observable.just(options)
                                .compose(requestParams.activity.bindToLifecycle())
                                .map(VideoMapper(requestParams, video))
                                .map(FragmentMapper)
                        }
                    }
                } else {
                    Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 231)))
                }
            }
            else -> Observable.error(IllegalStateException(decodeText(108)))
        }
        return parseData.awaitRequest()
    }

    /**
     * Delegates to TextDecoder with only an index and supplies most messages in this class.
     */
    private fun decodeText(res: Int) = TextDecoder.decode(byteArrayOf(), res)

    /** Undoes the chained XOR encoding of [bytes] in place and reads the result as UTF-8. */
    private fun xorDecode(bytes: ByteArray): String {
        // Walks downward so each byte is XORed with its predecessor while that predecessor is
        // still encoded. For example, byte 1 is combined with the encoded byte 0 before byte 0 is
        // changed.
        var i = 29
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        // Byte 0 has no predecessor, so it is XORed with a fixed key instead.
        bytes[0] = (bytes[0].toInt() xor 224).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    private suspend fun Observable<Fragment>.awaitRequest(): KeyedValue<Fragment> = runCatching {
        // Only the first emission counts. A stream that completes without emitting yields code 1
        // with no fragment.
        awaitFirstOrNull().let {
            if (it != null) {
                KeyedValue(0, StringDecoder.decode(byteArrayOf(), 132), it)
            } else {
                KeyedValue<Fragment>(
                    1,
                    StringDecoder.decode(byteArrayOf(49, -69, 27, -13, 78, -13, 22, -78, 3, -21, 95, -6), 212)
                )
            }
        }
    }.getOrElse {
        // Errors from every Observable.error branch end up here and become code 1 after the stack
        // trace is printed.
        it.printStackTrace()
        KeyedValue(1, decodeText(7))
    }

    companion object {
        /**
         * Runs one decode when the class is first initialised; the returned string is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 9)
        }
    }
}
