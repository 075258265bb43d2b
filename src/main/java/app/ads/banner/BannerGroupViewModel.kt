/*
 * Holds a banner group list for a screen. At construction it registers one subscription with
 * addDisposable: the RemoteSource load is passed through o0oOoO with the Android main-thread
 * scheduler, each result goes to MovementListConsumer and each error goes to SilentErrorConsumer.
 */
package app.ads.banner

import app.ui.list.model.ButtonChoice
import app.ui.list.model.ItemGroupList
import app.movement.remote.RemoteSource
import app.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import common.state.MutableValue
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0

class BannerGroupViewModel : BaseViewModel() {

    val storeLazy = oOoOo0.Oooo0Oo {
        RemoteSource()
    }

    var state = ItemGroupList(arrayListOf())

    val listSubject = MutableValue<ArrayList<ButtonChoice>>()

    init {
        addDisposable(
            storeLazy
                .value
                .load()
                .o0oOoO(AndroidSchedulers.mainThread())
                .subscribe(MovementListConsumer<ItemGroupList>(this), SilentErrorConsumer)
        )
    }

}
