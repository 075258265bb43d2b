package app.wx.callback

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer

/** RxJava's Single.compose under the name the callers use. */
fun <T : Any> Single<T>.oOOoo0Oo(transformer: SingleTransformer<T, T>): Single<T> = compose(transformer)
