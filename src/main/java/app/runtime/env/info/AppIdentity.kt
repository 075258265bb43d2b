package app.runtime.env.info

/** Who the app is to its services; [provider] answers, set by the app when it knows. */
object AppIdentity {
    interface Provider {
        fun appId(): String
    }

    /** Until the app sets its own, the id is empty. */
    @JvmStatic
    var provider: Provider = object : Provider {
        override fun appId(): String = ""
    }
}
