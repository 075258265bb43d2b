package com.tz.gg.pipe

/** An ad request refused or failed, with its reason [code]. */
class AdsException(val code: Int, message: String) : Exception(message)
