package app.lottery.ui.turntable.progress.constants

import app.common.text.codec.decode.TextDecoder

class Constants {
    companion object {
        init {
            // Decoded when the class is loaded; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 129)
        }
    }
}
