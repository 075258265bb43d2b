package app.rpg.main.ui.wallet.viewmodel

import app.account.model.AccountInfo
import app.session.store.SessionStore

/** The signed-in account, as the login stored it. */
object AccountRepository {

    object AccountHolder {
        fun current(): AccountInfo? = SessionStore.loadSession()
    }

    fun accountHolder(): AccountHolder = AccountHolder
}
