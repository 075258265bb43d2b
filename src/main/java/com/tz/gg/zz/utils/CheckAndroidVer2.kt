package com.tz.gg.zz.utils

// No-op callback of checkAndroidVer
object CheckAndroidVer2: () -> Unit {
    override fun invoke() {  doNothing() }
    fun doNothing() {}
}
