package app.core.lib.common.util

/** The scratch page's pointing overlay at its start button (ScratchLayoutListener shows it): the app's Lottie overlay. */
typealias ScratchState = app.overlay.LottieOverlay
