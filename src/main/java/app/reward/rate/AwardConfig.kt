package app.reward.rate

/** The award slider's settings (drop rates, scale, bounds) under the name the phrase award logs. */
typealias AwardConfig = game.loot.rates.SettingsPresenter
