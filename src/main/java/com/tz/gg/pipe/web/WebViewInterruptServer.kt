/*
 * ARouter provider that returns a WebBridge for a URL that may be null.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import app.cache.web.WebBridge

interface WebViewInterruptServer : IProvider {
    fun getInterruptView(
        url : String?
    ) : WebBridge
}
