/*
 * Builds a toolbar page backed by a ClockViewModel, loads an ad into the frame container and opens
 * a ClockInDialog whenever the view model's visible flag changes. setupViews does all the wiring
 * and reads binding, so it relies on createBinding having produced the layout first. The back
 * button closes the host activity, while the menu button routes to another page through
 * RouteNavigator.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.net.gate.RouteNavigator
import app.text.crypt.decode.core.StringCipher
import ad.splash.AdSplashHelper as AdLoader
import app.base.ui.BaseBindingFragment
import app.ui.thumb.view.ThumbLayoutHolder
import app.binding.view.ToolbarBinding
import app.signin.view.ClockInLambda
import app.signin.dialog.ClockInDialog
import app.signin.vm.ClockViewModel
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxkotlin.subscribeBy
import oo00oooO.oOOO0OO0.ooOOooO0

@Route(path = "/new/morning/page/signIn")
class GetUpEarlyFragment : BaseBindingFragment<ToolbarBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Built on first access with NewInstanceFactory, so ClockViewModel needs a no-argument
     * constructor; being scoped to this fragment, the same instance survives configuration
     * changes.
     */
    private val viewModel: ClockViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ClockViewModel::class.java)
    }


    override fun getBaseViewModel(): ClockViewModel = viewModel

    fun initData() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ToolbarBinding {
        // attachToParent is false because the fragment host attaches the returned view itself.
        return ToolbarBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.viewModel = viewModel
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        binding.toolbar.setMenuClickListener {
            RouteNavigator.navigateTo(requireContext(), ooOOooO0.ooooOoO0(byteArrayOf(), 79))
        }
        // The ad status callback ignores every status, so a failed load leaves the container as it
        // was.
        AdLoader.showInGroup(ooOOooO0.ooooOoO0(byteArrayOf(), 225), binding.frameContainer, this, ThumbLayoutHolder())
        { _: AdStatus -> }
        // Each change of the flag opens the clock-in dialog and listens for its result
        viewModel.visible.observe(this, object : Observer<Boolean?> {
            // When observation starts and visible already holds a value, LiveData delivers it at
            // once, and a new dialog is created on every change whether t is true, false or null.
            override fun onChanged(t: Boolean?) {
                val dialog = ClockInDialog()
                dialog.showForResult(childFragmentManager, StringCipher.decode(byteArrayOf(), 171))
                    .subscribeBy(onNext = ClockInLambda(this@GetUpEarlyFragment))
            }
        })
    }
}
