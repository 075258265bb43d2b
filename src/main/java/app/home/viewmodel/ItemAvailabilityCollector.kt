/*
 * Watches cached chats from the view model's repository and flags the exchange as available when
 * any listed amount fits within the exchange value and has days left.
 */
package app.home.viewmodel

class ItemAvailabilityCollector(private val viewModel: HomeExchangeViewModel) {
    suspend fun collectAvailability() {
        viewModel.repository.observeCachedChats().collect {
            if (it.isSuccess()) {
                // A null value or a null amount list skips the check.
                it.value?.let { value ->
                    value.amountList?.forEach { amount ->
                        // flag when an amount is affordable and still has days left
                        if (amount.amount.toFloat() <= value.exchange && amount.dayNum > 0) {
                            // For example, an amount of 50 with 2 days against an exchange of 60
                            // sets true; nothing here sets false.
                            viewModel.exchangeAvailable.update(true)
                        }
                    }
                }
            }
        }
    }
}
