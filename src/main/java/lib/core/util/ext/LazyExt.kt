package lib.core.util.ext

import base.core.util.delegates.LazyFactory

/** A lazily computed value (see [LazyFactory]). */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = LazyFactory.create(initializer)
