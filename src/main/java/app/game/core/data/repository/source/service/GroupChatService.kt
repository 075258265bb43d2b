package app.game.core.data.repository.source.service

import app.account.model.AccountInfo
import app.session.store.SessionStore

/** The group-chat service the repository hands out (RpgRepository.getChatService()). */
object GroupChatService {

    /** The signed-in user's profile, as the login stored it; null before any login. */
    fun getUserProfile(): AccountInfo? = SessionStore.loadSession()
}
