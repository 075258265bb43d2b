package lib.function.core.util

/** AndroidX's arch Function (`apply(input)`), as the zoom model names it. */
typealias ValueMapper<I, O> = androidx.arch.core.util.Function<I, O>
