/*
 * Turns the user-info reply into a WechatUserInfo. The reply's params are copied into a map, and
 * the token, id, profile and location fields are read from it. The login flag is then saved and
 * the manager callback gets 200 with the info. When both tokens are set, the info is timestamped,
 * serialized with the manager's Gson and uploaded, with WxLogAction logging the reply. A null
 * result is only logged.
 */
package app.wx.callback

import app.base.lib.common.util.log.Logger
import app.net.remote.api.client.request.service.ApiProvider as UserApi
import app.social.auth.AuthCallback
import app.social.auth.AuthResponse
import app.wechat.auth.model.WechatUserInfo
import com.mc.cpyr.wxsdk.WXManager
import java.util.HashMap
import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * 获取用户信息结果回调处理
 */
class WxUserInfoHandler(val manager: WXManager, val userInfo: WechatUserInfo) : AuthCallback {

    override fun onResult(result: AuthResponse?) {
        if (result != null) {
            val resultMap = HashMap<String, String?>()
            result.putParams(resultMap)
            WXManager.logger.info(ooOOooO0.ooooOoO0(byteArrayOf(), 213) + resultMap + "]")
            userInfo.accessToken = resultMap[oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(),
                219
            )]
            userInfo.openId = resultMap[oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 119)]
            userInfo.unionId = resultMap[oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 4)]
            userInfo.headImgUrl = resultMap[oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(),
                182
            )]
            userInfo.nickname = resultMap[oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 22)]
            // A missing value stays null through ?.toInt(); only a non-numeric one throws and
            // falls back to 1.
            userInfo.sex = try {
                resultMap[ooOOooO0.ooooOoO0(byteArrayOf(), 68)]?.toInt()
            } catch (ignore: Exception) {
                1
            }
            userInfo.country = resultMap[ooOOooO0.ooooOoO0(byteArrayOf(),
                86
            )]
            userInfo.province = resultMap[ooOOooO0.ooooOoO0(byteArrayOf(),
                125
            )]
            userInfo.city = resultMap[oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 232)]
            manager.saveLoginFlag(true)
            manager.callback?.onResult(200, userInfo)
            manager.saveLoginFlag(true)
            // 上报登录数据
            if (userInfo.accessToken != null && userInfo.refreshToken != null) {
                // A zero createdTime marks info that was never stamped; once set it is kept, while
                // updateTime changes on each upload.
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }
                userInfo.updateTime = System.currentTimeMillis()
                try {
                    val userParams = manager.gson.toJson(userInfo)
                    val call = UserApi.service().uploadUserInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 216), userParams)
                        .oOOoo0Oo(manager.api.transformer())
                    o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0.oOoOo0.o0oOoO(call, null, WxLogAction, 1)
                } catch (e: java.lang.Exception) {
                    Logger.tag(ooOOooO0.ooooOoO0(byteArrayOf(), 237)).error(ooOOooO0.ooooOoO0(byteArrayOf(), 61) + e.message)
                }
            }
        } else {
            WXManager.logger.error(ooOOooO0.ooooOoO0(byteArrayOf(), 66))
        }
    }
}
