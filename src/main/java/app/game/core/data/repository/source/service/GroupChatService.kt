package app.game.core.data.repository.source.service

/** The group-chat service the repository hands out (RpgRepository.getChatService()). */
object GroupChatService
