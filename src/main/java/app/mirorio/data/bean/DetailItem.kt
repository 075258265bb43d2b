package app.mirorio.data.bean

/** The ledger's answer to a gold exchange (GoldTaskManager.requestBalance), as the scratch award reads it. */
typealias DetailItem = app.config2.WithdrawResult
