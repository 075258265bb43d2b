/*
 * Keeps one process-wide repository that creates its dependencies lazily: the ApiConfig.retrofit
 * value, a Room database, the GroupChatService object and a GroupChatImpl built from the first
 * two. Nothing is created until a getter or a flow first touches it. messageFlow wraps
 * CachedItemsEmitter in a cold flow with no flowOn, so its database query runs in the collector's
 * context each time the flow is collected.
 */
package app.repository.rpg

import app.account.model.ChatMessage
import app.base.di.holder.AppComponentHolder
import com.lib.core.base.data.result.DataResult as Resource
import app.repository.chat.ChatDataSource as GroupChat
import app.session.remote.ApiConfig
import app.game.core.data.repository.source.service.GroupChatService
import app.security.strings.codec.bytes.ByteStringDecoder
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RpgRepository {
    companion object {
        /**
         * Created on the first getInstance call; Kotlin's default lazy is synchronized, so
         * concurrent callers share one instance.
         */
        private val lazyInstance = lazy { RpgRepository() }

        init {
            // Runs once when the companion is initialised, and the decoded result is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 169)
        }

        fun getInstance(): RpgRepository {
            return lazyInstance.value
        }
    }

    val appComponentLazy = lazy {
        ApiConfig.retrofit
    }
    /**
     * The database is built from the application context with multi-instance invalidation enabled,
     * so writes made through another instance of this database invalidate observers here.
     */
    val databaseLazy = lazy {
        AppComponentHolder.baseAppComponent.application().let {
            androidx.room.Room.databaseBuilder<AppDataBase>(
                it,
                AppDataBase::class.java,
                ByteStringDecoder.decode(byteArrayOf(), 119)
            )
        }.enableMultiInstanceInvalidation().oOOO0o0o().build()
    }
    val groupChatServiceLazy = lazy {
        GroupChatService
    }
    /**
     * Reading this forces both appComponentLazy and databaseLazy.
     */
    val groupChatImplLazy = lazy {
        GroupChatImpl(
            getAppComponent(),
            databaseLazy.value
        )
    }

    fun observeChats(): Flow<Resource<Any>> {
        return flow<Resource<Any>> { }.catch { }.flowOn(Dispatchers.IO)
    }

    fun observeCachedChats(): Flow<Resource<Any>> {
        return flow<Resource<Any>> { }.catch { }.flowOn(Dispatchers.IO)
    }
    fun fetchChat(id:String,token:String): Flow<Resource<Any>> {
        return flow<Resource<Any>> { }.catch { }.flowOn(Dispatchers.IO)
    }

    /** Up to [count] recent messages of the chat store. */
    fun messageFlow(count: Int): Flow<Resource<List<ChatMessage>>> = flow { CachedItemsEmitter(this@RpgRepository, count)(this) }

    /**
     * Each getter forces its lazy value on the first call and returns that same object afterwards.
     */
    fun getAppComponent() = this.appComponentLazy.value
    fun getChatService() = this.groupChatServiceLazy.value
    fun getGroupChat(): GroupChat = this.groupChatImplLazy.value
}
