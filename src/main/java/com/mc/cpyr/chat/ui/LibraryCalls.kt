package com.mc.cpyr.chat.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/** BaseQuickAdapter.addChildClickViewIds(ids) */
internal fun BaseQuickAdapter<*, *>.oOOO0o0o(vararg viewIds: Int) = addChildClickViewIds(*viewIds)

/** BaseQuickAdapter.setOnItemChildClickListener(listener) */
internal var BaseQuickAdapter<*, *>.o0oOoO_2: OnItemChildClickListener?
    get() = getOnItemChildClickListener()
    set(value) = setOnItemChildClickListener(value)

/** DialogFragment.show(manager, tag) */
internal fun DialogFragment.oo00oooO(manager: FragmentManager, tag: String?) = show(manager, tag)

/** LottieAnimationView.playAnimation() */
internal fun LottieAnimationView.o00oOo0O() = playAnimation()

/** LottieAnimationView.cancelAnimation() */
internal fun LottieAnimationView.oOOoo0Oo() = cancelAnimation()
