/*
 * Handles the WeChat login result. A code of 1 starts a user-info request whose reply goes to
 * WxUserInfoHandler with a new WechatUserInfo. Any other result, or a null one, is logged, its
 * message is toasted while a context is still held, and the manager callback gets -104.
 */
package app.wx.callback

import android.widget.Toast
import app.social.auth.AuthCallback
import app.social.auth.AuthResponse
import app.wechat.auth.model.WechatUserInfo
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * 微信登录结果回调处理
 */
class WxLoginHandler(val manager: WXManager) : AuthCallback {

    override fun onResult(result: AuthResponse?) {
        WXManager.logger.debug(ooOOooO0.ooooOoO0(byteArrayOf(), 239) + result + "]")
        if (result != null && result.code == 1) {
            val userInfo = WechatUserInfo()
            SocialManager.getInstance().updateUserInfo(1, WxUserInfoHandler(manager, userInfo))
        } else {
            WXManager.logger.debug(ooOOooO0.ooooOoO0(byteArrayOf(), 131) + result?.message + "]")
            if (result != null) {
                val context = manager.contextRef.get()
                if (context != null) {
                    val message: String = result.message
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
            // Also reached for null results, so the manager callback, when one is set, hears of
            // every failed login.
            manager.callback?.onResult(-104, null)
        }
    }
}
