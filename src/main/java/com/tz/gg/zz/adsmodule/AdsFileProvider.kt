/*
 * Subclasses AndroidX FileProvider unchanged, giving the module its own distinct provider class.
 */
package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider as BaseFileProvider

class AdsFileProvider : BaseFileProvider()
