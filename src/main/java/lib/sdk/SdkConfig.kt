package lib.sdk

import lib.sdk.init.screen.ScreenSize

/** The SDK's settings, made with a [Builder]. */
class SdkConfig(builder: Builder) {
    val screenSize: ScreenSize? = builder.screenSize

    class Builder {
        var screenSize: ScreenSize? = null
    }
}
