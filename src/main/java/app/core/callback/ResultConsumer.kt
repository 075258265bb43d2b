package app.core.callback

/** A receiver of results: RxJava 3's Consumer (the scanners hand it the same objects as an Rx Consumer). */
typealias ResultConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
