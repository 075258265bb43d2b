/*
 * Turns a WeChat login result into LoginFragment updates; both branches log through
 * AnalyticsDispatcher and hide the loading indicator, and the failure branch also shows a toast.
 */
package app.login.wx

import app.analytics.AnalyticsDispatcher
import app.common.ext.showToast
import app.rpg.main.login.ui.viewmodel.AppState
import app.strings.StringCipher
import app.wechat.auth.model.WechatUserInfo

import com.mc.cpyr.rpg.main.ui.login.LoginFragment
import com.mc.cpyr.wxsdk.WXManager

import oo00oooO.oOOO0OO0.ooOOooO0

class LoginWxCallback(val fragment: LoginFragment) : WXManager.LoginCallback {
    override fun onResult(code: Int, userInfo: WechatUserInfo?) {
        // Success needs code 200 plus a non-null userInfo and openId; a missing avatar URL or
        // nickname is passed on as an empty string.
        if (code == 200 && userInfo != null && userInfo.openId != null) {
            fragment.hideLoading()
            AnalyticsDispatcher.logInfo(StringCipher.decode(byteArrayOf(), 148))
            (fragment.getViewModel() as AppState).loginSuccessBlock(userInfo.headImgUrl ?: "", userInfo.nickname ?: "", userInfo.openId!!)
        } else {
            AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 89))
            fragment.showToast(StringCipher.decode(byteArrayOf(), 131))
            fragment.hideLoading()
        }
    }
}
