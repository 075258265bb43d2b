package app.main.feature.water.drink.viewmodel

import androidx.lifecycle.MutableLiveData
import app.overlay.DateUtils
import app.sync.model.SyncSnapshot
import app.ui.base.BaseViewModel
import app.water.loader.WaterLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/** The water page's record of drinks by day, loaded from the cache ([repository]); today's drinks go to [drinkList]. */
class WaterViewModel : BaseViewModel() {
    val repository by lazy { WaterLoader() }
    var record: SyncSnapshot = SyncSnapshot(ArrayList())
    val drinkList = MutableLiveData<List<SyncSnapshot.Frame.Slot>>()

    init {
        addDisposable(
            repository.load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loaded ->
                    record = loaded
                    val index = todayIndex()
                    if (index != -1) drinkList.value = loaded.frames[index].slots
                }, { })
        )
    }

    /** Where today's day is in [record], -1 before today's first drink. */
    fun todayIndex(): Int = record.frames.indexOfFirst { !DateUtils.isDifferentDay(it.timestamp) }
}
