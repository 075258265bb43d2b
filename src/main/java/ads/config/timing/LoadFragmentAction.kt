/*
 * Acts as a suspending action that resolves an ad provider for one slot and asks it for a
 * fragment. It then logs, builds and launches the request on the current thread and starts a
 * background repository sync. Page and config come through shared Ref cells that are read when the
 * action runs. A missing provider or fragment is logged, then thrown as AdsException with code 51
 * or 61.
 */
package ads.config.timing

import androidx.fragment.app.Fragment
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ads.config.timing.AdsTimeouts as SlotPolicies
import app.settings.model.SlotConfig as AdConfig
import sdk.ads.pipe.core.loader.AdRuntime
import app.route.fragment.FragmentRouter as ProviderRegistry
import app.download.config.ActivityLauncher as AdRequest
import sdk.ads.pipe.core.request.RequestTypes
import app.base.di.holder.AppComponentHolder as AppComponents
import sdk.util.text.codec.runtime.EncodedStrings
import textguard.runtime.EncodedText

/** Finds a provider for the slot, creates its fragment and starts the ad request. */
class LoadFragmentAction(
    private val loader: AdLoader,
    private val slot: AdConfig.AdSlot,
    private val pageRef: Ref.ObjectRef<String>,
    private val configRef: Ref.ObjectRef<AdConfig>,
    private val policies: SlotPolicies,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = RequestTypes.DEFAULT
        // The Ref cells are read now, so the action sees whatever the caller last stored in them.
        val page = pageRef.element
        // This is true only when the config's bid floor value equals a decoded constant. It goes
        // into routing together with the slot, the DEFAULT type and the page.
        val advertiserMatches =
            configRef.element.getBidFloorValue() == EncodedText.decode(byteArrayOf(), 2)
        val provider =
            ProviderRegistry.resolve(
                ProviderRegistry.RouteRequest(slot, type, page, advertiserMatches)
            )
                ?: run {
                    // The error is logged before the throw, so it is recorded even if the caller
                    // swallows the exception.
                    loader.logger.error(
                        EncodedText.decode(byteArrayOf(), 171) + slot.key +
                            EncodedStrings.decode(byteArrayOf(), 122)
                    )
                    throw AdsException(
                        51,
                        EncodedText.decode(byteArrayOf(), 203) + slot.key,
                    )
                }
        // The provider receives a new FragmentHolder built from this slot, which carries the retry
        // and timeout policies.
        val fragment: Fragment =
            provider.createFragment(slot, FragmentHolder(slot))
                ?: run {
                    loader.logger.error(
                        EncodedStrings.decode(byteArrayOf(), 146) + slot.key +
                            EncodedStrings.decode(byteArrayOf(), 107)
                    )
                    throw AdsException(
                        61,
                        EncodedStrings.decode(byteArrayOf(), 208) + slot.key,
                    )
                }
        // The Runnable is built and run at once on the current thread, not posted, so logging and
        // launch finish before invoke returns.
        Runnable {
            val logger = loader.logger
            val prefix = EncodedText.decode(byteArrayOf(), 147) + slot.key + ' '
            // Decodes the inline message bytes in place.
            val bytes = byteArrayOf()
            // The loop runs from the last byte down, so each byte is XORed with its predecessor's
            // still-unchanged value.
            var index = 17
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (bytes[0].toInt() xor 214).toByte()
            logger.info(prefix + String(bytes, Charsets.UTF_8))
            val application = AppComponents.baseAppComponent.application()
            AdRequest(application, fragment).apply {
                setTarget(RequestTypes.DEFAULT)
                provider.bindView(this)
                launch()
            }
            // The sync is launched in AdRuntime's scope rather than the one passed to invoke, and
            // invoke does not wait for it.
            AdRuntime.get().scope.launch {
                policies.repository.sync(false)
            }
        }.run()
    }
}
