package app.net.http.core.result.state

/** What a wallet request handed back: its [data], or the [errorMessage] it failed with. */
class WalletUiState private constructor(val data: Any?, val errorMessage: String?, private val failed: Boolean) {

    fun isSuccess(): Boolean = !failed

    fun isError(): Boolean = failed

    companion object {
        fun success(data: Any?) = WalletUiState(data, null, false)
        fun error(message: String?) = WalletUiState(null, message, true)
    }
}
