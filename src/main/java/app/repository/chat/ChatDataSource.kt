/*
 * Declares the chat data contract. Paging, group loading, member search, membership checks and
 * group counts each return a Flow of ChatResult. Refresh state and group clearing are plain calls.
 */
package app.repository.chat

import app.account.model.ChatMessage
import app.account.model.MessageSession as ChatSession
import com.lib.core.base.data.result.DataResult as ChatResult
import kotlinx.coroutines.flow.Flow

interface ChatDataSource {
    suspend fun fetchPage(page: Int, size: Int): Flow<ChatResult<Int>>
    suspend fun loadGroups(): Flow<ChatResult<List<ChatSession>>>
    /**
     * Unlike its neighbours, this returns a nullable ChatMessage directly rather than a Flow, so
     * callers must handle null.
     */
    fun getChatFlow(): ChatMessage?
    suspend fun searchMembers(q: String, queryLen: Int, secondaryLen: Int, mode: Int): Flow<ChatResult<List<ChatMessage>>>
    fun isMember(groupId: String): Flow<ChatResult<Boolean>>
    suspend fun fetchGroupCount(groupId: String): Flow<ChatResult<Int>>
    fun setRefreshing(refreshing: Boolean)
    fun clearGroup(groupId: String)
}
