package app.rx

/** RxJava 3's Function (a mapper in a reactive chain) under the app's name. */
typealias Mapper<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
