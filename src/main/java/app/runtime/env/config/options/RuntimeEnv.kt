package app.runtime.env.config.options

import java.util.concurrent.Callable

/** The app's run-time environment: debug/log options and the channel it was shipped through. */
class RuntimeEnv {
    @Volatile
    var options: Options? = null

    @Volatile
    var defaultChannel: String = ""

    class Options(
        val debug: Boolean = false,
        val logEnabled: Boolean = false,
        val channelProvider: Callable<String>? = null,
    )

    fun interface Holder {
        fun get(): RuntimeEnv
    }

    companion object {
        private val env by lazy { RuntimeEnv() }

        @JvmField
        val holder = Holder { env }
    }
}
