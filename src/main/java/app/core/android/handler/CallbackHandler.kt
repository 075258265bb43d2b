package app.core.android.handler

import android.os.Handler
import android.os.Looper

/** A Handler on [looper] whose messages go to [callback]. */
class CallbackHandler(callback: Handler.Callback, looper: Looper) : Handler(looper, callback)
