/*
 * Registers the app with the WeChat OpenSDK each time this broadcast receiver fires, using an app
 * key read from PreferenceStore. A log line is always written first. When the Context is null,
 * nothing else happens.
 */
package wechat.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.base.lib.common.util.log.Logger
import app.base.common.runtime.util.store.FileStore as PreferenceStore
import core.guard.text.codec.impl.StringDecoder
import shield.strings.BytesDecoder

class WxRegisterReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val log = Logger.getLogger(WxRegisterReceiver::class.java.simpleName)
        log.logInfo(BytesDecoder.decode(byteArrayOf(), 0xE9))
        context?.let {
            // The value read here is used both to create the API and to register it, so both calls
            // see the same key.
            val appKey = PreferenceStore.getString(it.applicationContext, StringDecoder.decode(byteArrayOf(), 0x57), "")
            val api = WXAPIFactory.createWXAPI(context, appKey)
            api.registerApp(appKey)
        }
    }
}
