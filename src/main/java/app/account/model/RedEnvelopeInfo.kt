/*
 * Holds a red ticket count, a private description, nullable RewardInfo and Transaction lists, and
 * an exchange value. Every field has a default, so an instance can be built with no arguments.
 */
package app.account.model

import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

data class RedEnvelopeInfo(
        @oOOO0o0o("redTicket")
        val redTicket:Int =0,

        @oOOO0o0o("redDesc") private val redDesc: String ="",

        @oOOO0o0o("amountList")
        val amountList: List<RewardInfo> ? =null,

        @oOOO0o0o("withdrawHistory")
        val withdrawHistory: List<Transaction> ? =null,

        @oOOO0o0o("exchange")
        val exchange: Double =(0.0)
)
