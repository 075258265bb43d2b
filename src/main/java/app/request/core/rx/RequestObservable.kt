package app.request.core.rx

import io.reactivex.Observable
import io.reactivex.Observer

/** A game round's request: it asks nothing remote and hands its [params] on once, when subscribed. */
class RequestObservable(private val params: RequestParams) : Observable<RequestParams>() {
    override fun subscribeActual(observer: Observer<in RequestParams>) = just(params).subscribe(observer)
}
