/*
 * On a load error, keeps the existing state and appends a default group stamped with the current
 * time. It then posts the group that matches now.
 */
package app.ads.banner

import app.ui.list.model.ItemGroupList
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Any>(private val owner: BannerViewModel) : Consumer<T> {

    override fun accept(t: T) {
        val error = t as Throwable?

        // 读取出错时添加默认的banner分组
        owner.state.items.add(ItemGroupList.ItemGroup(System.currentTimeMillis(), BannerViewModel.buildItems(owner)))
        owner.stateSubject.postValue(owner.state.items[owner.findCurrentIndex()])
    }

}
