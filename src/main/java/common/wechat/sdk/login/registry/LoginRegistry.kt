package common.wechat.sdk.login.registry

/** The WeChat login managers alive now; a manager leaves it when its owner is destroyed. */
class LoginRegistry private constructor() {

    val managers: MutableList<Any> = ArrayList()

    companion object {
        @JvmStatic
        val instance: LoginRegistry by lazy { LoginRegistry() }
    }
}
