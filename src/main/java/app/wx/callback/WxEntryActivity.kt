/*
 * Hands WeChat callback intents to one WechatApiHandler: onCreate processes this activity and then
 * closes it, and onNewIntent forwards later intents with a new AccountInfo.
 */
package app.wx.callback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.social.auth.wechat.AccountInfo
import app.social.auth.wechat.WechatApiHandler

/**
 * 微信登录回调Activity
 */
abstract class WxEntryActivity : Activity() {

    val handler = WechatApiHandler()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler.handleActivity(this)
        // The activity closes only after the handler has run.
        finish()
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handler.api.handleIntent(intent, AccountInfo())
    }
}
