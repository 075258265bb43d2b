package com.base.core.anim.lottie

import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

/** Loads a request's animation from the app's assets; a missing or broken asset loads nothing. */
class LottieLoader(private val request: LottieRequest) {

    fun load(page: Fragment): Maybe<LottieComposition> {
        val context = page.requireContext().applicationContext
        return Maybe.fromCallable<LottieComposition> {
            LottieCompositionFactory.fromAssetSync(context, request.name).value
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { page.view != null }
    }
}
