package app.chat.redpack.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.rpg.RpgRepository

class RedPackViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RedPackDetailViewModel(RpgRepository.getInstance()) as T
}
