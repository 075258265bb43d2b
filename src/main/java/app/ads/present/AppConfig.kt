package app.ads.present

import oo00oooO.oOOO0OO0.HiddenToken

class AppConfig {
    /** Two slot keys the flow router matches; hidden strings whose numbers the first commit does not give. */
    object StringTable {
        @JvmField
        val firstString: String = HiddenToken.token(-1)

        @JvmField
        val secondString: String = HiddenToken.token(-2)
    }
}
