/*
 * Login screen that offers a WeChat login and a quick login, both allowed only after the agreement
 * box is ticked. The view model comes from the host activity, and this fragment watches its two
 * login results. Loading shows a spinner, an error shows a toast, and success moves on through
 * navigateAfterLogin, which opens the next route and finishes the activity.
 */
package com.mc.cpyr.rpg.main.ui.login

import android.view.View
import app.util2.launchSafely
import ui.binding.ObservableViewModel
import app.report.crash.sendCrashReport
import app.common.core.util.log.logInfo
import app.core.crypto.text.codec.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter as AppRouter
import app.rpg.main.base.ui.fragment.BaseFragment
import app.rpg.main.login.ui.databinding.FragmentLoginBinding
import app.rpg.main.login.ui.viewmodel.AppState
import app.rpg.main.login.ui.viewmodel.LoginViewModelFactory
import app.login.wx.LoginWxCallback
import app.common.ext.showToast
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import androidx.lifecycle.ViewModelProvider
import vendor.strings.StringDecoder

/**
 * Registers this fragment with the router under this path so it can be built by path instead of by
 * class.
 */
@Route(path = "/rpg/fragment/login")
class LoginFragment : BaseFragment(), View.OnClickListener {

    override fun createViewModel(): ObservableViewModel {
        // Scoping to requireActivity() shares one AppState with the activity and its other
        // fragments; it throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), LoginViewModelFactory()).get(AppState::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        val state = getViewModel() as AppState
        // A result that is neither loading, success nor error is ignored, so the spinner keeps its
        // current state.
        state.loginResult.observe(this) {
            if (it.isLoading()) {
                showLoading("")
            } else if (it.isSuccess()) {
                hideLoading()
                navigateAfterLogin(this)
            } else if (it.isError()) {
                showToast(it.message.toString())
                hideLoading()
            }
        }
        (getViewModel() as AppState).quickLoginResult.observe(this) {
            if (it.isLoading()) {
                showLoading("")
            } else if (it.isSuccess()) {
                hideLoading()
                navigateAfterLogin(this)
            } else if (it.isError()) {
                showToast(it.message.toString())
                hideLoading()
            }
        }
    }

    /**
     * 加载数据
     */
    override fun loadData() {}

    override fun initView() {
        (getBinding() as FragmentLoginBinding).wxLoginButton.setOnClickListener(this)
        (getBinding() as FragmentLoginBinding).reportButton.setOnClickListener(this)
        (getBinding() as FragmentLoginBinding).quickLoginButton.setOnClickListener(this)
        logInfo(StringDecoder.decode(byteArrayOf(), 76))
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.mpk
    }


    /**
     * 点击处理
     */
    override fun onClick(v: View?) {
        // Compares v against each button by equality; a null or unknown view matches no branch and
        // nothing happens.
        when (v) {
            (getBinding() as FragmentLoginBinding).wxLoginButton -> {
                logInfo(TextDecoder.decode(byteArrayOf(), 86))
                if ((getBinding() as FragmentLoginBinding).agreementCheckBox.isChecked) {
                    showLoading(TextDecoder.decode(byteArrayOf(), 41))
                    // The spinner is shown before the request; LoginWxCallback is given this
                    // fragment so it can report the outcome back here.
                    WXManager(requireActivity(), this).loadLoginInfo(LoginWxCallback(this), true)
                } else {
                    showToast(StringDecoder.decode(byteArrayOf(), 236))
                }
            }
            (getBinding() as FragmentLoginBinding).quickLoginButton -> {
                logInfo(StringDecoder.decode(byteArrayOf(), 186))
                if ((getBinding() as FragmentLoginBinding).agreementCheckBox.isChecked)
                    (getViewModel() as AppState).run { launchSafely { signIn() } }
                else showToast(StringDecoder.decode(byteArrayOf(), 246))
            }
            (getBinding() as FragmentLoginBinding).reportButton ->
                sendCrashReport()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method so Java callers can call it without the
         * companion.
         */
        @JvmStatic
        fun navigateAfterLogin(fragment: LoginFragment) {
            logInfo(StringDecoder.decode(byteArrayOf(), 233))
            // If the fragment is detached, activity is null and neither navigation nor finish
            // happens; otherwise the route is opened before the activity finishes.
            fragment.activity?.let {
                AppRouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 183))
                    .navigation()
                it.finish()
            }
        }
    }
}
