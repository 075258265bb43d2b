/*
 * Applies a successful load. The received list replaces state, or the old state is kept when the
 * value is null. A default group stamped with the current time is appended when no group matches
 * now, and the matching group is then posted.
 */
package app.ads.banner

import app.ui.list.model.ItemGroupList
import io.reactivex.rxjava3.functions.Consumer

class DataConsumer<T : Any>(private val owner: BannerViewModel) : Consumer<T> {

    override fun accept(t: T) {
        val data = t as ItemGroupList?
        if (data != null) {
            owner.state = data
            if (owner.findCurrentIndex() == -1) {
                owner.state.items.add(ItemGroupList.ItemGroup(System.currentTimeMillis(), BannerViewModel.buildItems(owner)))
            }
        } else {
            owner.state.items.add(ItemGroupList.ItemGroup(System.currentTimeMillis(), BannerViewModel.buildItems(owner)))
        }
        // The index is looked up again rather than reused, because the default group may just have
        // been appended at the end.
        owner.stateSubject.postValue(owner.state.items[owner.findCurrentIndex()])
    }

}
