/*
 * Manages a WeChat login tied to the host's lifecycle. loadLoginInfo fetches a stored token
 * through TimestampStore and parses it as WechatUserInfo. It then either reports the result to a
 * LoginCallback or starts a fresh SocialManager login. Construction seeds the shared loggedIn
 * value from MMKV and registers for lifecycle events. ON_DESTROY removes the instance from
 * LoginRegistry and drops the callback.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import common.framework.base.app.di.auth.AuthComponent
import app.base.di.holder.AppComponentHolder
import common.framework.base.app.remote.store.TimestampStore
import app.base.lib.common.util.log.Logger
import common.security.text.codec.strings.StringCipher
import app.wx.callback.WxLoginHandler
import app.wechat.auth.model.WechatUserInfo
import common.wechat.sdk.login.registry.LoginRegistry
import java.lang.ref.WeakReference
import reactive.core.base.android.schedulers.MainSchedulers
import io.reactivex.rxjava3.functions.Consumer as AppLog
import androidx.lifecycle.LifecycleOwner as AdSlot
import androidx.lifecycle.LifecycleObserver as LifecycleListener
import common.state.MutableValue
import androidx.lifecycle.OnLifecycleEvent as OnEvent
import support.strings.StringDecoder

/**
 * 采用与宿主相同的生命周期来处理资源的分发
 */
class WXManager(context: Context, private val owner: AdSlot) :
    LifecycleListener {

    /**
     * Built on first use; loadLoginInfo composes its transformer() into the fetch stream.
     */
    val api by lazy { AuthComponent(owner) }
    val gson: Gson by lazy {
        AppComponentHolder.baseAppComponent.gson()
    }
    /**
     * Default MMKV instance: the init block reads a boolean flag from it and saveLoginFlag writes
     * one.
     */
    private val store: MMKV = MMKV.defaultMMKV()
    /**
     * Held weakly, so this manager does not by itself keep the context alive.
     */
    var contextRef = WeakReference(context)

    init {
        // Defaults to false when the key is absent; registering as observer is what makes
        // onDestroy run.
        loggedIn.postValue(store.decodeBool(StringDecoder.decode(byteArrayOf(), 105), false))
        owner.lifecycle.addObserver(this)
    }


    /**
     * callAgain 为 true 时，无论结果如何都会重新发起微信登录；
     * 否则把结果交给 loginCallback
     */
    fun loadLoginInfo(loginCallback: LoginCallback?, callAgain: Boolean = true) {
        // Kept on the instance until onDestroy nulls it.
        callback = loginCallback
        TimestampStore.getInstance()
            .fetch(StringCipher.decrypt(byteArrayOf(), 186))
            .compose(api.transformer())
            .observeOn(MainSchedulers.main())
            .subscribe(object : AppLog<String> {
                override fun accept(token: String) {
                    // With callAgain=false there are three outcomes: non-empty valid JSON gives
                    // onResult(200, info), while a parse failure or an empty token gives
                    // onResult(-105, null); with callAgain=true each case calls loginWeChat
                    // instead.
                    if (token.isNotEmpty()) {
                        try {
                            // On success with callAgain the parsed info is not passed on; only
                            // loginWeChat runs.
                            val info = gson.fromJson(token, WechatUserInfo::class.java)
                            if (callAgain) {
                                loginWeChat()
                            } else {
                                loginCallback?.onResult(200, info)
                            }
                        } catch (e: Exception) {
                            log.error(StringCipher.decrypt(byteArrayOf(), 161) + e.message)
                            if (callAgain) {
                                loginWeChat()
                            } else {
                                loginCallback?.onResult(-105, null)
                            }
                        }
                    } else {
                        log.debug(StringCipher.decrypt(byteArrayOf(), 67))
                        if (callAgain) {
                            loginWeChat()
                        } else {
                            loginCallback?.onResult(-105, null)
                        }
                    }
                }
            }, object : AppLog<Throwable> {
                // A failed fetch takes the same fallback as an empty token: relogin or -105 with
                // null.
                override fun accept(p0: Throwable) {
                    log.error(StringCipher.decrypt(byteArrayOf(), 15) + p0.message)
                    if (callAgain) {
                        loginWeChat()
                    } else {
                        loginCallback?.onResult(-105, null)
                    }
                }
            })
    }

    /** The stored login info for [loginCallback]; with [callAgain] WeChat login runs again whatever it finds. */
    fun getUserInfo(loginCallback: LoginCallback?, callAgain: Boolean = true) = loadLoginInfo(loginCallback, callAgain)

    /** As [getUserInfo]: the wallet's login entries ask with callAgain, so WeChat login runs. */
    fun request(loginCallback: LoginCallback?, callAgain: Boolean = true) = loadLoginInfo(loginCallback, callAgain)

    /**
     * Fires when the owner's lifecycle is destroyed.
     */
    @OnEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        log.debug(StringDecoder.decode(byteArrayOf(), 57))
        val registry = LoginRegistry.instance
        // Removal is guarded by the registry's own monitor, so it is serialized with any other
        // code locking the same object.
        synchronized(registry) {
            registry.managers.remove(this)
        }
        callback = null
    }

    companion object {
        private val log get() = Logger.tag(StringDecoder.decode(byteArrayOf(), 237))
        val logger get() = log
        /**
         * Companion-level, so every WXManager instance shares and reseeds this one value.
         */
        val loggedIn = MutableValue<Boolean>()

        // 类加载时预先解码
        init {
            // Results are discarded; the calls run once when the companion is initialized.
            StringCipher.decrypt(byteArrayOf(), 218)
            StringCipher.decrypt(byteArrayOf(), 0)
        }
    }

    private fun loginWeChat() {
        // Hands this manager to the handler.
        SocialManager.getInstance().login(1, WxLoginHandler(this))
    }

    var callback: LoginCallback? = null
    /**
     * Persists the flag to the MMKV store only; loggedIn is not touched here.
     */
    fun saveLoginFlag(isLogin: Boolean) {
        store.encode(StringDecoder.decode(byteArrayOf(), 158), isLogin)
    }

    /**
     * Receives 200 with parsed info on success, or -105 with null.
     */
    interface LoginCallback {
        fun onResult(code: Int, info: WechatUserInfo?)
    }
}
