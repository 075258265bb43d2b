package reactive.stream.core.plugins

import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** RxJava 3's plugins: an error no subscriber can take goes to [RxJavaPlugins.onError]. */
object ReactivePlugins {
    fun onError(error: Throwable) = RxJavaPlugins.onError(error)
}
