/*
 * Reads a JSON string from NetworkHub.factory's value under NetworkHub.keyString, parses it into
 * FeedItem objects and emits the list once. Missing or empty JSON becomes a
 * NoSuchElementException. Each emission first checks isDisposed, and an error the emitter refuses
 * through tryOnError goes to ReactivePlugins.onError instead.
 */
package ad.ui.widget

import app.events.dispatch.ConfigKeys
import app.util.codec.text.strings.StringCipher
import json.core.util.JsonUtils
import reactive.stream.core.plugins.ReactivePlugins
import reactive.stream.core.source.Emitter
import reactive.stream.core.source.OnSubscribe
import support.text.StringDecoder

/**
 * 从存储中读取条目列表的 JSON，解析后发射给订阅者。
 */
object ItemListLoader : OnSubscribe<List<FeedItem>> {
    override fun subscribe(emitter: Emitter<List<FeedItem>>) {
        try {
            val json = NetworkHub.factory.value.get(NetworkHub.keyString)
            if (json.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val error = NoSuchElementException(NetworkHub.keyString + StringDecoder.decode(byteArrayOf(), 75))
                    if (!emitter.tryOnError(error)) ReactivePlugins.onError(error)
                }
            } else {
                // orEmpty turns a null parse result into an empty list, so the subscriber gets an
                // empty success, not an error.
                val feedItemOf = JsonUtils.parseList(json, FeedItem::class.java).orEmpty()
                // Each item's derived fields are filled in before emission, so subscribers get
                // fully prepared items.
                feedItemOf.forEach { it.parseDerivedFields() }
                if (!emitter.isDisposed) {
                    // onSuccess comes before onComplete, so the list is delivered before the
                    // stream ends.
                    emitter.onSuccess(feedItemOf)
                    emitter.onComplete()
                    // 成功逻辑挂在这里
                    // 按字节异或还原字符串
                    val bytes = byteArrayOf()
                    for (i in 19 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 215).toByte()
                    // The log message ends with the item count and a closing bracket.
                    ConfigKeys.getInstance().log(String(bytes) + StringCipher.decode(byteArrayOf(), 201) + feedItemOf.size + ']')
                }
            }
        } catch (e: Exception) {
            // 读取或解析失败时交给 emitter 处理
            if (!emitter.isDisposed && !emitter.tryOnError(e)) ReactivePlugins.onError(e)
        }
    }
}
