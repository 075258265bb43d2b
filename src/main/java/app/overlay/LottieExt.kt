package app.overlay

import com.airbnb.lottie.LottieAnimationView

/** LottieAnimationView.playAnimation */
fun LottieAnimationView.o00oOo0O() = playAnimation()
