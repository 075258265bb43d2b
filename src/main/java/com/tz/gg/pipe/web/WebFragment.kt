package com.tz.gg.pipe.web

import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicBoolean

/** The web content page: [ScrollListener][app.cache.web.ScrollListener] hands [scrollPayload] on once, then sets [scrollReported]. */
open class WebFragment : Fragment() {
    val scrollReported = AtomicBoolean(false)
    var scrollPayload: Any? = null
}
