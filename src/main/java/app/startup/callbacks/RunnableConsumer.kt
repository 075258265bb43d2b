package app.startup.callbacks

import app.media.item.Callback

class RunnableConsumer<T>(private val aboutToTerminate: Runnable) : Callback {
    override fun accept(any: Any?) {
        val bool = any as Boolean
        this.aboutToTerminate.run()
    }
}
