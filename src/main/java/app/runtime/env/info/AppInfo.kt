package app.runtime.env.info

import app.runtime.env.config.options.RuntimeEnv

/** The running app's info: its channel, from the run-time environment. */
class AppInfo private constructor() {
    fun channel(): String {
        val env = RuntimeEnv.holder.get()
        return env.options?.channelProvider?.call() ?: env.defaultChannel
    }

    companion object {
        @JvmStatic
        val current: AppInfo by lazy { AppInfo() }
    }
}
