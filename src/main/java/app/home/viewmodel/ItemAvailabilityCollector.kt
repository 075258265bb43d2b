package app.home.viewmodel

class ItemAvailabilityCollector(private val viewModel: HomeExchangeViewModel) {
    suspend fun collectAvailability() {
        viewModel.repository.observeCachedChats().collect {
            if (it.isSuccess()) {
                it.value?.let { value ->
                    value.getAmountList()?.forEach { amount ->
                        // flag when an amount is affordable and still has days left
                        if (amount.getAmount().toFloat() <= value.getExchange() && amount.getDayNum() > 0) {
                            viewModel.exchangeAvailable.update(true)
                        }
                    }
                }
            }
        }
    }
}
