package app.chat.home.observer

import com.airbnb.lottie.LottieAnimationView

/** LottieAnimationView.playAnimation() */
internal fun LottieAnimationView.o00oOo0O() = playAnimation()
