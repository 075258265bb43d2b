package app.settings.model

import app.json.JsonKey

/** The app part of the online config: switches of the app's own features. */
class AppConfig2 {

    @JsonKey("lottery")
    private var lottery: String = ""

    /** Whether the server turns the lottery (and phrase) tabs on: "1". */
    fun hasLottery(): Boolean = (lottery.toIntOrNull() ?: 0) == 1
}
