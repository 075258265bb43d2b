package lib.lifecycle

/** androidx.lifecycle.Observer under the name Java observers implement. */
interface ValueObserver<T> : androidx.lifecycle.Observer<T>
