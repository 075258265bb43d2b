package app.ads.present

import app.config.online.SessionManager
import app.analytics.text.codec.StringDecoder

/**
 * Checks the connection once a session is available; on success the task queue
 * gets a fresh state (unless one is already active) and handles its requests.
 */
object ConnectionCheckAction {
    suspend fun invoke() {
        val session = SessionManager.getSession()
        val hasSession = session != null && session.getToken() != null
        val status = hasSession && PresentAdController.getComponent().checkConnection(true)
        if (status) {
            TaskQueue.run {
                synchronized(this) {
                    val state = _currentState
                    if (state != null && state.current != null && !state.retry) {
                        val log = logger
                        // XOR-chained decoding of the message bytes
                        val bs = byteArrayOf()
                        for (i in 28 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 77).toByte()
                        log.info(String(bs, Charsets.UTF_8))
                    } else {
                        val newState = TaskQueue.QueueState()
                        newState.current = key
                        logger.info("${StringDecoder.decode(byteArrayOf(), 191)}${newState.current?.describe()}]")
                        _currentState = newState
                    }
                }
                handleRequest()
            }
        }else {
            val log = TaskQueue.logger
            // XOR-chained decoding of the message bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 50).toByte()
            log.warn(String(bs, Charsets.UTF_8))
        }
    }
}
