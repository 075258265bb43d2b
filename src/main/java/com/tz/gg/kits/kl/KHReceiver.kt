/*
 * Receives close-system-dialogs broadcasts and passes each one's reason extra to the callback.
 * register remembers the context it used so that unregister can undo it. If that context is a
 * LifecycleOwner, its destruction unregisters the receiver automatically.
 */
package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Listens for the Home / recent-apps keys (ACTION_CLOSE_SYSTEM_DIALOGS) and hands the reason ("homekey",
 * "recentapps", ...) to [callback]. Registered for a page's lifetime: unregistered when that page is destroyed.
 */
class KHReceiver(private val tag: String, private val callback: MessageCallback) : BroadcastReceiver() {

    constructor(callback: MessageCallback) : this("KHReceiver", callback)

    interface MessageCallback {
        fun onMessage(message: String)
    }

    /**
     * Non-null exactly while the receiver is registered, which guards against registering or
     * unregistering twice.
     */
    private var registeredIn: Context? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        // Broadcasts without a reason extra are dropped silently.
        val reason = intent.getStringExtra("reason") ?: return
        callback.onMessage(reason)
    }

    fun register(context: Context) {
        // A second register call, even with another context, is ignored until unregister clears
        // the stored context.
        if (registeredIn != null) return
        context.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        registeredIn = context
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                unregister()
            }
        })
    }

    fun bindLifecycle(owner: LifecycleOwner) {
        // Owners that are not Contexts, such as fragments, are not registered at all.
        if (owner is Context) register(owner)
    }

    fun unregister() {
        val context = registeredIn ?: return
        // Cleared before the system call, so a repeated unregister returns early even if this call
        // throws.
        registeredIn = null
        try {
            // The platform throws IllegalArgumentException for a receiver it does not hold, and
            // that exception is swallowed here.
            context.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            // not registered
        }
    }
}
