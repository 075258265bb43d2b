package com.xd.run.wxapi

class WXEntryActivity : app.wx.callback.WxEntryActivity() {

    //微信的回调处理全部由父类提供
}
