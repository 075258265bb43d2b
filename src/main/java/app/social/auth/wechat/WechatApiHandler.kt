package app.social.auth.wechat

import android.app.Activity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vimedia.social.SocialManager

/** The WeChat entry activity's link to the open SDK: reads WeChat's answer from the activity's intent. */
class WechatApiHandler {

    lateinit var api: IWXAPI

    fun handleActivity(activity: Activity) {
        api = WXAPIFactory.createWXAPI(activity, SocialManager.getInstance().appId, false)
        api.handleIntent(activity.intent, AccountInfo())
    }
}
