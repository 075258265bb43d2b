/*
 * Keeps a foreground service running a loop of one pump Runnable. On the main handler, the pump
 * passes the read to a one-thread executor. The result is posted back, published, and the pump is
 * scheduled again after delayMillis. worker also serves as the alive flag: onDestroy sets it to
 * null, and both takeNext and the posted block stop when it is null.
 */
package app.go.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.account.model.ChatMessage
import app.repository.rpg.RpgRepository
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.chat.work.IMWork
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.random.Random

/**
 * The group chat's message pump, started and stopped by [IMWork] with the conversation screen.
 * It takes the next queued chat message from the local store (the repository's getChatFlow) off the main
 * thread, hands it to [IMWork.eventBus] on the main thread, and waits a random time between the message's
 * minMsgTime and maxMsgTime seconds before the next one.
 */
class PushService : Service() {

    private val handler = Handler(Looper.getMainLooper())
    private var worker: ExecutorService? = null

    /**
     * One shared instance, so removeCallbacks can drop whichever run is pending.
     */
    private val pump = Runnable { takeNext() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        worker = Executors.newSingleThreadExecutor()
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(NOTIFICATION_ID, foregroundNotification())
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Clearing first keeps a single chain: a repeated start request restarts the loop at once
        // instead of adding a second one.
        handler.removeCallbacks(pump)
        handler.post(pump)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(pump)
        // shutdownNow interrupts a read in progress; a read that still finishes posts back and is
        // dropped by the null check.
        worker?.shutdownNow()
        worker = null
        if (Build.VERSION.SDK_INT >= 24) stopForeground(STOP_FOREGROUND_REMOVE) else @Suppress("DEPRECATION") stopForeground(true)
        super.onDestroy()
    }

    private fun takeNext() {
        val executor = worker ?: return
        executor.execute {
            // A RuntimeException from the repository becomes a null message, so nothing is
            // published, but the loop goes on with the default wait.
            val message = try {
                RpgRepository.getInstance().getGroupChat().getChatFlow()
            } catch (e: RuntimeException) {
                null
            }
            handler.post {
                if (worker == null) return@post
                if (message != null) IMWork.eventBus.value = message
                handler.postDelayed(pump, delayMillis(message))
            }
        }
    }

    private fun foregroundNotification(): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.chat_push_channel), NotificationManager.IMPORTANCE_MIN)
            )
            return Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(getString(R.string.chat_push_channel))
                .build()
        }
        @Suppress("DEPRECATION")
        return Notification.Builder(this)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(getString(R.string.chat_push_channel))
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "chat_push"
        private const val NOTIFICATION_ID = 0x1c4a7

        /** Wait before the next message: between [ChatMessage.minMsgTime] and [ChatMessage.maxMsgTime] seconds. */
        fun delayMillis(message: ChatMessage?): Long {
            val min = (message?.minMsgTime ?: 1).coerceAtLeast(1)
            val max = (message?.maxMsgTime ?: 3).coerceAtLeast(min)
            // The upper bound of nextInt is exclusive, hence max + 1. With minMsgTime 2 and
            // maxMsgTime 5 the wait is 2000 to 5000 ms, and a null message gives 1000 to 3000 ms.
            // A min of 0 is raised to 1, and a max below min is raised to min, which gives a fixed
            // wait.
            return Random.nextInt(min, max + 1) * 1000L
        }
    }
}
