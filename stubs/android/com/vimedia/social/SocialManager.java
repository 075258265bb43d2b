package com.vimedia.social;
/* Stand-in for VIMedia's social sign-in kit (outside code, not rebuilt): hands WeChat sign-in on to the real open SDK. */

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import app.base.di.holder.AppComponentHolder;
import app.social.auth.AuthCallback;
import app.social.auth.AuthResponse;

/**
 * Stand-in for VIMedia's social sign-in service (not served; its sign-in backend is not rebuilt). Type 1 is
 * WeChat: it asks the real WeChat open SDK, which here reports that WeChat is not installed, so the caller
 * gets a failed answer. When WeChat is there it sends the SDK's auth request and answers with what the entry
 * activity hands back ({@link #onWechatResponse}).
 */
public class SocialManager {
    public static final int TYPE_WECHAT = 1;

    private static final SocialManager INSTANCE = new SocialManager();

    /** WeChat app id the SDK is registered with (the app key WxRegisterReceiver registers); may be empty. */
    public String appId = "";

    private AuthCallback pendingLogin;
    private final Map<String, String> lastParams = new HashMap<>();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public void login(int type, AuthCallback callback) {
        if (type != TYPE_WECHAT) {
            callback.onResult(new AuthResponse(-1, "unsupported sign-in type " + type, new HashMap<>()));
            return;
        }
        Context context = AppComponentHolder.getBaseAppComponent().context();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        if (!api.isWXAppInstalled()) {
            callback.onResult(new AuthResponse(-2, "WeChat is not installed", new HashMap<>()));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        pendingLogin = callback;
        if (!api.sendReq(req)) {
            pendingLogin = null;
            callback.onResult(new AuthResponse(-3, "WeChat auth request not sent", new HashMap<>()));
        }
    }

    /** WeChat's answer to the auth request, from the entry activity. */
    public void onWechatResponse(BaseResp resp) {
        AuthCallback callback = pendingLogin;
        pendingLogin = null;
        if (callback == null || resp == null) return;
        lastParams.clear();
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            lastParams.put("code", ((SendAuth.Resp) resp).code);
            callback.onResult(new AuthResponse(1, "", new HashMap<>(lastParams)));
        } else {
            callback.onResult(new AuthResponse(resp.errCode, String.valueOf(resp.errStr), new HashMap<>()));
        }
    }

    /** The signed-in user's details: what the last successful sign-in handed back. */
    public void updateUserInfo(int type, AuthCallback callback) {
        if (lastParams.isEmpty()) {
            callback.onResult(null);
        } else {
            callback.onResult(new AuthResponse(1, "", new HashMap<>(lastParams)));
        }
    }
}
