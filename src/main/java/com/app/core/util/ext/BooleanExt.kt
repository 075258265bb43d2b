package com.app.core.util.ext

/** The outcome of a check: [WithData] when it held (carrying a value), else [Otherwise]. */
sealed class BooleanExt<out T>

class WithData<T>(val data: T) : BooleanExt<T>()

object Otherwise : BooleanExt<Nothing>()
