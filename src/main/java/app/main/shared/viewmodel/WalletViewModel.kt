package app.main.shared.viewmodel

import androidx.lifecycle.ViewModel

/** The wallet tab's view model, shared through the activity; the Purse page holds it but reads nothing from it. */
class WalletViewModel : ViewModel()
