package com.xd.run.wxapi

class WXEntryActivity : com.xd.run.wxapi.WXEntryActivity() {

    //微信的回调处理全部由父类提供
}
