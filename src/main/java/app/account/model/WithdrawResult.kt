/*
 * Carries a withdrawal outcome: a success flag, a message, a red ticket count and nullable
 * RewardInfo and Transaction lists. Missing values default to false, an empty string, zero or
 * null.
 */
package app.account.model

import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

data class WithdrawResult(
        @oOOO0o0o("withdrawSucc")
        private val withdrawSucc: Boolean = false,

        @oOOO0o0o("withdrawMessage")
        val withdrawMessage: String ="",

        @oOOO0o0o("redTicket")
        val redTicket : Int =0,

        @oOOO0o0o("amountList")
        private val amountList: List<RewardInfo> ? = null,

        @oOOO0o0o("withdrawHistory")
        private val withdrawHistory: List<Transaction> ? = null
)
