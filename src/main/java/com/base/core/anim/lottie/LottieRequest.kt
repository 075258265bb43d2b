package com.base.core.anim.lottie

/** A Lottie animation to load: its asset's name and the asset folder of its images. */
class LottieRequest(@JvmField val name: String, @JvmField val imageFolder: String)
