package com.frame.lib.core.bus.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's event bus: events posted under a tag reach the observers of that tag. Nothing in the first commit posts
 * to it, so only the observing side is here.
 */
class RxBus private constructor() {
    private val subject = PublishSubject.create<Pair<String, Any>>().toSerialized()

    fun toObservable(tag: String): Observable<Any> =
        subject.filter { it.first == tag }.map { it.second }

    companion object {
        private val instance by lazy { RxBus() }

        @JvmStatic
        fun getDefault(): RxBus = instance
    }
}
