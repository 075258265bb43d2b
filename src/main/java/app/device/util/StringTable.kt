package app.device.util

import app.protect.strings.codec.impl.TextDecoder
import support.strings.StringDecoder

// Decodes these strings when the class is loaded; the results are not kept.
object StringTable {
      init {
          TextDecoder.decode(byteArrayOf(),9)
          StringDecoder.decode(byteArrayOf(),20)
          TextDecoder.decode(byteArrayOf(),89)
      }
}
