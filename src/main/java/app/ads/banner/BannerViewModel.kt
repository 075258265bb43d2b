/*
 * Picks the banner group for the present moment. The init block subscribes to the RemoteSource
 * load, and DataConsumer or ErrorConsumer then fill state. Either consumer may append the default
 * group from buildItems, then calls findCurrentIndex and posts the chosen group to stateSubject. A
 * group is chosen when its groupId, formatted with a decoded date pattern, gives the same text as
 * the current time.
 */
package app.ads.banner

import app.common.text.codec.core.StringDecoder
import app.ui.list.model.ItemGroupList
import app.movement.remote.RemoteSource
import app.ui.base.BaseViewModel
import cn.kandroidzpz.ppctsfun.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import common.state.MutableValue
import lib.text.TextDecoder
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0

/**
 * 加载banner分组，读取失败时使用默认内容。
 */
class BannerViewModel : BaseViewModel() {

    val storeLazy = oOoOo0.Oooo0Oo {
        RemoteSource()
    }

    var state = ItemGroupList(arrayListOf())

    /**
     * Carries a single group, never the whole list, so observers only see the group picked by
     * findCurrentIndex.
     */
    val stateSubject = MutableValue<ItemGroupList.ItemGroup>()

    init {
        addDisposable(
            storeLazy
                .value
                .load()
                .o0oOoO(AndroidSchedulers.mainThread())
                .subscribe(DataConsumer(this), ErrorConsumer(this))
        )
    }

    // 返回与当前时间格式化结果相同的分组下标，没有则返回 -1
    fun findCurrentIndex(): Int {
        val time = System.currentTimeMillis()
        // The decoded pattern is built again on every call and decides how coarse a match is: two
        // millisecond values match only when they format to identical text.
        val format = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 3))
        val current = format.format(time)
        // DateFormat.format accepts a Number and reads it as epoch milliseconds, so groupId is
        // treated as a timestamp. The first match wins when several groups share a period, and an
        // empty list falls through to -1.
        state.items.forEachIndexed { index, item ->
            if (current == format.format(item.groupId)) {
                return index
            }
        }
        return -1
    }

    companion object {

        /**
         * Returns a fresh list of seven entries on each call. Each entry pairs a drawable with a
         * decoded title and subtitle and the flag false.
         */
        fun buildItems(viewModel: BannerViewModel): ArrayList<ItemGroupList.ItemGroup.GroupItem> {
            val list = arrayListOf<ItemGroupList.ItemGroup.GroupItem>()
            list.add(ItemGroupList.ItemGroup.GroupItem(itemId = R.drawable.qez, title = TextDecoder.decode(byteArrayOf(), 164), subtitle = StringDecoder.decode(byteArrayOf(), 254), false))
            list.add(ItemGroupList.ItemGroup.GroupItem(itemId = R.drawable.gz0, title = TextDecoder.decode(byteArrayOf(), 47), subtitle = StringDecoder.decode(byteArrayOf(), 133), false))
            list.add(ItemGroupList.ItemGroup.GroupItem(itemId = R.drawable.smc, title = TextDecoder.decode(byteArrayOf(), 79), subtitle = StringDecoder.decode(byteArrayOf(), 234), false))
            list.add(ItemGroupList.ItemGroup.GroupItem(itemId = R.drawable.bo, title =     StringDecoder.decode(byteArrayOf(), 11), subtitle = StringDecoder.decode(byteArrayOf(), 205), false))
            list.add(ItemGroupList.ItemGroup.GroupItem(itemId = R.drawable.k5f, title =    StringDecoder.decode(byteArrayOf(), 29), subtitle = StringDecoder.decode(byteArrayOf(), 225), false))
            list.add(ItemGroupList.ItemGroup.GroupItem(itemId = R.drawable.ayi, title =    TextDecoder.decode(byteArrayOf(), 81), subtitle = StringDecoder.decode(byteArrayOf(), 223), false))
            list.add(ItemGroupList.ItemGroup.GroupItem(itemId = R.drawable.jcc, title =    StringDecoder.decode(byteArrayOf(), 230), subtitle = StringDecoder.decode(byteArrayOf(), 255), false))
            return list
        }

    }

}
