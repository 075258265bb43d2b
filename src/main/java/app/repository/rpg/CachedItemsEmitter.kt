/*
 * Reads the recent stored messages for one chat id through the repository's Room DAO. It emits
 * them once to the given collector, or emits a single flow event with decoded text when the query
 * returns nothing.
 */
package app.repository.rpg

import com.lib.core.base.data.result.DataResult as Resource
import app.security.strings.codec.bytes.ByteStringDecoder
import app.account.model.ChatMessage
import kotlinx.coroutines.flow.FlowCollector

class CachedItemsEmitter(
    private val repository: RpgRepository,
    private val chatId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<List<ChatMessage>>>) {
        // Reading databaseLazy builds the Room database on first use, on whatever thread the
        // collector runs on.
        val items = repository.databaseLazy.value.getDao().findRecent(chatId)
        if (items.isNotEmpty()) {
            collector.emit(Resource.CollectionResult(items))
        } else {
            collector.emit(
                Resource.FlowEvent(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        229
                    )
                )
            )
        }
    }
}
