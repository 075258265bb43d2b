package app.social.auth.wechat

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.vimedia.social.SocialManager

/** WeChat's answers to the entry activity: handed on to the sign-in service that is waiting for them. */
class AccountInfo : IWXAPIEventHandler {
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        SocialManager.getInstance().onWechatResponse(resp)
    }
}
