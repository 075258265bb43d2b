/*
 * Serves chat data by combining a local database DAO, reached through database.getDao(), with
 * signed remote calls on SessionApi. Local reads are wrapped in cold flows that run on
 * Dispatchers.IO; a useful result is emitted as DataResult.CollectionResult, while an empty result
 * or a thrown exception becomes a DataResult.FlowEvent carrying a decoded message. Remote requests
 * turn a params object into a pair list and pass it through computeSignature before sending.
 * clearGroup stores queued messages from a remote session into the same DAO, where the local reads
 * can then find them.
 */
package com.mc.cpyr.rgp.model.repo.impl

import com.guard.text.codec.core.StringDecoder
import com.lib.core.base.data.result.DataResult
import app.base.lib.common.util.log.Logger
import app.account.model.ChatMessage
import app.account.model.MessageSession as ChatSession
import com.mc.cpyr.rgp.model.data.MsgType
import app.account.model.RequestParams
import app.account.model.SignParams
import app.repository.chat.ChatDataSource
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import app.session.remote.SessionApi
import app.device.util.computeSignature
import app.device.util.toPairList
import com.tools.log.config.LogSwitch
import guard.strings.StringCipher
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * remoteService is used only by loadGroups and clearGroup, and every method fetches the DAO from
 * database at the moment of use rather than holding one.
 */
class GroupChatImpl constructor(
    private val remoteService: SessionApi,
    val database: AppDataBase
) : ChatDataSource {

    companion object {
        init {
            // Decodes a string once when the class loads; the result is unused.
            StringCipher.decode(byteArrayOf(), 127)
        }
    }

    /**
     * Nothing runs until the flow is collected; page and pageSize go straight to countByType, and
     * a count of 3 emits CollectionResult(3) while 0 or less emits a FlowEvent.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): Flow<DataResult<Int>> = flow<DataResult<Int>> {
        val recordId = database.getDao().countByType(page, pageSize)
        if (recordId > 0) {
            emit(DataResult.CollectionResult(recordId))
        } else {
            emit(DataResult.FlowEvent(StringCipher.decode(byteArrayOf(), 141)))
        }
    }.catch {
        // This catch sits upstream of flowOn, so it also runs on IO and handles any exception from
        // the DAO call.
        emit(DataResult.FlowEvent(StringDecoder.decode(byteArrayOf(), 154)))
    }.flowOn(Dispatchers.IO)

    /**
     * Runs synchronously on the caller's thread and returns null when there is no latest message;
     * otherwise minMsgTime is set to 1 on the returned object and countByType is called with its
     * messageId and 1.
     */
    override fun getChatFlow(): ChatMessage? {
        val chatMessage = database.getDao().findLatest()
        if (chatMessage != null) {
            chatMessage.minMsgTime = 1
            database.getDao().countByType(chatMessage.messageId, 1)
        }
        return chatMessage
    }

    /**
     * With false the method only logs, and only when LogSwitch level 1 is enabled; with true it
     * seeds one NEW_PACKET message.
     */
    override fun setRefreshing(z: Boolean) {
        if (!z) {
            if (LogSwitch.isEnabled(1)) {
                Logger.tag(StringDecoder.decode(byteArrayOf(), 61) + GroupChatImpl::class.java.simpleName).d(
                    StringCipher.decode(byteArrayOf(), 147)
                )
            }
            return
        }

        val dao = database.getDao()
        val msgType = MsgType.NEW_PACKET

        val listStats = dao.findByGroup(msgType.type)
        // A null result and an empty list are treated alike, and the insert below happens only on
        // this branch, that is when the lookup by type finds nothing.
        if (listStats == null || listStats.isEmpty()) {
            if (LogSwitch.isEnabled(1)) {
                Logger.tag(StringCipher.decode(byteArrayOf(), 96) + GroupChatImpl::class.java.simpleName).d(
                    StringDecoder.decode(byteArrayOf(), 7)
                )
            }

            // The remaining constructor parameters keep their defaults.
            val chatMessageStats = ChatMessage(
                0,
                StringCipher.decode(byteArrayOf(), 78),
                StringDecoder.decode(byteArrayOf(), 220),
                StringCipher.decode(byteArrayOf(), 107),
                msgType.type,
                StringDecoder.decode(byteArrayOf(), 74)
            )

            // There is no flow or try around this call, so a DAO exception reaches the caller of
            // setRefreshing on its own thread.
            database.getDao().insertAll(chatMessageStats)
        }
    }

    override suspend fun loadGroups(): Flow<DataResult<List<ChatSession>>> = flow<DataResult<List<ChatSession>>> {
        // A fresh RequestParams is signed for each collection, and because the call is inside the
        // flow, flowOn moves it onto IO.
        val groupInfoResp = remoteService.getSession(
            RequestParams().toPairList().computeSignature()
        )

        // Both checks must pass; data!! relies on hasData, and a NullPointerException there would
        // be caught below and emitted as a FlowEvent.
        if (groupInfoResp.isOk() && groupInfoResp.hasData()) {
            val groups = groupInfoResp.data!!

            emit(DataResult.CollectionResult(groups))
        } else {
            emit(DataResult.FlowEvent(StringCipher.decode(byteArrayOf(), 113)))
        }
    }.catch {
        emit(DataResult.FlowEvent(StringCipher.decode(byteArrayOf(), 98)))
    }.flowOn(Dispatchers.IO)

    override suspend fun searchMembers(
        groupId: String,
        isArea: Int,
        accountArea: Int,
        page: Int
    ): Flow<DataResult<List<ChatMessage>>> = flow<DataResult<List<ChatMessage>>> {

        val chatMessages: Collection<ChatMessage>
        // accountArea equal to 1 selects findPage and ignores isArea; any other value uses
        // findRange with isArea.
        if (accountArea == 1) {
            chatMessages = database.getDao().findPage(groupId, page)
        } else {
            chatMessages = database.getDao().findRange(groupId, isArea, page)
        }

        if (chatMessages.isNotEmpty()) {
            // sortedBy returns a new list in ascending msgTime order and keeps equal times in
            // their original order, so times 30, 10, 20 come out as 10, 20, 30.
            val sortedMessages = chatMessages.sortedBy { it.msgTime }
            if (LogSwitch.isEnabled(1)) {
                Logger.tag(
                    StringDecoder.decode(byteArrayOf(), 165) + FlowCollector::class.java.simpleName
                ).d(sortedMessages.toString())
            }
            emit(DataResult.CollectionResult(sortedMessages))
        } else {
            emit(DataResult.FlowEvent(StringCipher.decode(byteArrayOf(), 10)))
        }
    }.catch {
        emit(DataResult.FlowEvent(StringDecoder.decode(byteArrayOf(), 169)))
    }.flowOn(Dispatchers.IO)

    /**
     * Returns as soon as the request is subscribed; the response is handled later on the io
     * scheduler, and failures are only logged.
     */
    override fun clearGroup(groupId: String) {
        val option = SignParams(
            StringCipher.decode(byteArrayOf(), 171),
            groupId
        )
        val params = option.toPairList()

        val response = remoteService.sendMessage(params.computeSignature())

        // Using io for both subscribeOn and observeOn keeps the request and the DAO inserts in
        // onNext off the caller's thread.
        val ioScheduler = Schedulers.io()
        response
            .subscribeOn(ioScheduler)
            .observeOn(ioScheduler)
            .subscribeBy(
                onError = { e ->
                    if (LogSwitch.isEnabled(1)) {
                        Logger.tag(StringCipher.decode(byteArrayOf(), 7) + GroupChatImpl::class.java.simpleName)
                            .e(StringDecoder.decode(byteArrayOf(), 21) + e.message)
                    }
                },
                onNext = { resp ->
                    if (resp.isOk() && resp.hasData()) {
                        val data = resp.data

                        if (data != null) {
                            // The single response object is wrapped in a list, so this loop runs
                            // once, and a session with a null queue is skipped.
                            for (session in listOf(data)) {
                                val chatMessages = session.queue
                                if (chatMessages == null) {
                                    continue
                                }
                                // Every message gets the session's id, with null turned into an
                                // empty string, and its minMsgTime before it is stored.
                                for (chatMessage in chatMessages) {
                                    chatMessage.sessionId = session.sessionId.orEmpty()
                                    chatMessage.minMsgTime = session.minMsgTime
                                }

                                val chatDao = database.getDao()
                                // The spread passes the whole queue to insertAll in one call.
                                chatDao.insertAll(*chatMessages.toTypedArray())

                                if (LogSwitch.isEnabled(1)) {
                                    Logger.tag(
                                        StringCipher.decode(byteArrayOf(), 244) + GroupChatImpl::class.java.simpleName
                                    ).d(StringDecoder.decode(byteArrayOf(), 134).toString())
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * For each message that findByName returns, readState is set to 1 and countByType is called
     * with its messageId; on success the flow completes without emitting, so only an exception
     * yields a value.
     */
    override fun isMember(accountNo: String): Flow<DataResult<Boolean>> {
        return flow<DataResult<Boolean>> {
            val chatMessages = database.getDao().findByName(accountNo)

            for (chatMessage in chatMessages) {
                chatMessage.readState = 1
                database.getDao().countByType(chatMessage.messageId, 1)
            }
        }.catch {
            emit(DataResult.FlowEvent(StringCipher.decode(byteArrayOf(), 203)))
        }.flowOn(Dispatchers.IO)
    }

    // Unread messages of one session, loaded on the IO dispatcher.
    private suspend fun getNoReadMsgsForSessionId(sessionId: String): Flow<DataResult<List<ChatMessage>>> =
        flow<DataResult<List<ChatMessage>>> {
            emit(DataResult.CollectionResult(database.getDao().findByName(sessionId)))
        }.catch {
            // Unlike the other flows, this FlowEvent carries the exception's own message, or an
            // empty string when it has none.
            emit(DataResult.FlowEvent(it.message.orEmpty()))
        }.flowOn(Dispatchers.IO)

    /**
     * A successful result of 4 unread messages maps to CollectionResult(4); when isSuccess() is
     * false the count is reported as CollectionResult(0), not as a FlowEvent.
     */
    override suspend fun fetchGroupCount(groupId: String): Flow<DataResult<Int>> =
        getNoReadMsgsForSessionId(groupId).map { result ->
            if (result.isSuccess()) {
                DataResult.CollectionResult(result.data!!.size)
            } else {
                DataResult.CollectionResult(0)
            }
        }
}
