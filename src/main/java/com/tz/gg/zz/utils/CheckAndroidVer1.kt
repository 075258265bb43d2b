package com.tz.gg.zz.utils

// No-op callback of checkAndroidVer
object CheckAndroidVer1: () -> Unit {
    override fun invoke() {  doNothing() }
    fun doNothing() {}
}
