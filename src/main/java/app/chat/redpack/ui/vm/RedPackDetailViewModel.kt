package app.chat.redpack.ui.vm

import androidx.lifecycle.MutableLiveData
import app.account.model.AwardInfo
import app.lottie.model.TaggedValue
import app.mine.viewmodel.ConsoleFragment
import app.repository.rpg.RpgRepository
import app.util2.launchSafely
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

/**
 * The packet detail's state: the award a request brings ([updateLiveData]), the running count and total of the
 * awards taken here ([detailLiveData]), and whether the hint bubble shows ([visibilityLiveData]).
 */
class RedPackDetailViewModel(repository: RpgRepository) : ConsoleFragment(repository) {
    val updateLiveData = MutableLiveData<AwardInfo>()
    val detailLiveData = MutableLiveData<TaggedValue?>()
    val visibilityLiveData = MutableLiveData<Boolean>()

    /** Asks the backend for the award of [id] in [scene]; a successful answer goes to [updateLiveData]. */
    fun requestAward(id: String, scene: String) {
        launchSafely {
            repository.fetchChat(id, scene).collect {
                if (it.isSuccess()) updateLiveData.postValue(it.data as AwardInfo)
            }
        }
    }

    /** Hides the hint bubble, then shows it once [COUNTDOWN_MILLIS] have run. */
    fun startCountdown() {
        visibilityLiveData.value = false
        launchSafely {
            delay(COUNTDOWN_MILLIS)
            visibilityLiveData.value = true
        }
    }

    private companion object {
        const val COUNTDOWN_MILLIS = 3000L
    }
}
