package app.framework.base.core.keepalive

import androidx.appcompat.app.AppCompatActivity

/** An Activity that stays when the app goes to the background (ActivityTracker skips it). */
open class KeepAliveActivity : AppCompatActivity()
