package app.account.model

/** One entry of the wallet's withdraw history (the server's "withdrawHistory" list), read by Gson. */
class Transaction {
    var amount: String = ""
    var desc: String = ""
    var date: String = ""
}
