package oOOO0OO0.o0oOoO

/** kotlin.collections' shuffled() under the name its callers give it (an ArrayList in a random order). */
fun <T> Iterable<T>.ooooOOO(): List<T> = shuffled()
