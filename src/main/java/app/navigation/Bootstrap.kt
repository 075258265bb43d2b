package app.navigation

interface Bootstrap {
    companion object {
        // Runs the string decoder for this entry when the companion is loaded.
        init {
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 208)
        }

        @JvmField
        val initialized: Boolean = initialize()

        @JvmStatic
        fun initialize(): Boolean {
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 249)
            return true
        }
    }
}
