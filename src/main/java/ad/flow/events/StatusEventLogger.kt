/*
 * Handles an ad load result: it logs the result, forwards its status to the owner's top-ad
 * consumer, and finishes the owner's activity when the status ordinal is 4, 6 or 7.
 */
package ad.flow.events

import app.ad.media.render.nativead.model.AdLoadResult
import app.events.dispatch.ConfigKeys
import app.media.item.Callback
import app.text.codec.StringDecoder

class StatusEventLogger<T>(private val owner: AdFragment) : Callback<T> {
    override fun accept(data: T) {
        val loadResult: AdLoadResult<*> = data as AdLoadResult<*>
        val logger = ConfigKeys.instance.logger
        val prefix = StringDecoder.decode(byteArrayOf(), 213)
        // XOR-chain decoding of the message part
        val bs = byteArrayOf()
        // The loop runs from the last index down, so each byte is XORed with its predecessor
        // before that predecessor changes; the first byte is then XORed with a constant.
        for (i in 6 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 39).toByte()
        logger.debug("$prefix${String(bs, Charsets.UTF_8)}:$loadResult")
        // The status is forwarded before the finish check, so the consumer sees every status,
        // including those that end the activity.
        owner.topAdConsumer.accept(loadResult.status)
        // finish on the statuses at ordinal positions 4, 6 and 7
        when (loadResult.status.ordinal) {
            4, 6, 7 -> AdFragment.finishActivity(owner)
            else -> {}
        }
    }
}
