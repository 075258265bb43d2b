package app.common.module.core

/** App-wide modes. Audit mode (the store's review build) hides the wallet's task and service grids; nothing in this app turns it on. */
object AppGlobal {
    fun isAuditMode(): Boolean = false
}
