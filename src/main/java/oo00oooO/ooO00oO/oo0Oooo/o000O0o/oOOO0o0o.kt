package oo00oooO.ooO00oO.oo0Oooo.o000O0o

/** RxJava's Action ([oOoOo0] is its run) under its obfuscated name. */
fun interface oOOO0o0o : io.reactivex.rxjava3.functions.Action {
    fun oOoOo0()

    override fun run() = oOoOo0()
}
