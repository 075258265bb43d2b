package app.wx.callback

import app.wechat.auth.model.ApiResponse
import com.mc.cpyr.wxsdk.WXManager
import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * 上报请求返回结果后输出日志
 */
val WxLogAction: (ApiResponse?) -> Unit = {
    WXManager.logger.debug(ooOOooO0.ooooOoO0(byteArrayOf(), 76))
}
