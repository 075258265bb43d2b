package app.events.dispatch

import android.app.Application

/** What [BroadcastHub.scope] creates for the application; callers use nothing more of it. */
class KeepAliveManager(val application: Application)
