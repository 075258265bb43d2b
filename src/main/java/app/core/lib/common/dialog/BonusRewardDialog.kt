package app.core.lib.common.dialog

/** The extra-gold dialog (reads its amount as a float argument): the app's double-gold dialog. */
typealias BonusRewardDialog = app.ad.dialog.DoubleGoldDialog
