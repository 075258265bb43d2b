package com.mc.cpyr.module_mirorio.view.fragment

import com.airbnb.lottie.LottieAnimationView

/** Lottie's LottieAnimationView.cancelAnimation under the name the scratch page calls. */
internal fun LottieAnimationView.oOOoo0Oo() = cancelAnimation()
