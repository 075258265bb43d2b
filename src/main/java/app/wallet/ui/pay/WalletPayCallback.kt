/*
 * Receives the WeChat login result for the wallet screen. On code 200 with a user and openId
 * present, it caches one decoded string and runs payResultBlock in the fragment's view model
 * coroutine with the avatar URL, nickname and openId. Any other outcome caches a different decoded
 * string.
 */
package app.wallet.ui.pay

import app.core.cache.CacheHelper
import app.mine.viewmodel.payResultBlock
import app.util2.launchSafely
import app.wechat.auth.model.WechatUserInfo
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.mc.cpyr.wxsdk.WXManager
import support.text.StringDecoder

class WalletPayCallback(private val fragment: WalletFragment) : WXManager.LoginCallback {

    override fun onResult(code: Int, wechatUserInfo: WechatUserInfo?) {
        if (code == 200 && wechatUserInfo != null && wechatUserInfo.openId != null) {
            CacheHelper.putCachedString(StringDecoder.decode(byteArrayOf(), 7))
            val defaultIndex = fragment.viewModel
            defaultIndex.launchSafely {
                // A missing avatar URL or nickname is passed as an empty string, so only openId
                // has to be present.
                payResultBlock(
                    defaultIndex,
                    wechatUserInfo.headImgUrl ?: "",
                    wechatUserInfo.nickname ?: "",
                    wechatUserInfo.openId!!
                )
            }
        } else {
            CacheHelper.putCachedString(StringDecoder.decode(byteArrayOf(), 41))
        }
    }

}
