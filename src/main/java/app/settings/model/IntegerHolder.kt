package app.settings.model

import java.util.concurrent.Callable

class IntegerHolder<V>(
    @JvmField val value: Int
) : Callable<Int> {
    override fun call(): Int = value
}
