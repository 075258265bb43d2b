/*
 * Consumer for PutResult values that discards every one it receives.
 */
package app.ads.banner

import base.cache.PutResult
import io.reactivex.rxjava3.functions.Consumer

object NoopConsumer : Consumer<PutResult> {

    override fun accept(t: PutResult) {
        // 忽略收到的数据
    }

}
