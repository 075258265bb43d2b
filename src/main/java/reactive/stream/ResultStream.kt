package reactive.stream

/** A Retrofit call: the news services' methods return one, run with `execute()`. */
typealias ResultStream<T> = retrofit2.Call<T>
