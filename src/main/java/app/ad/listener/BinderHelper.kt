/*
 * Sets up the feed's list adapter and view creators. buildAdapter registers five PageInfo
 * delegates that share one Linker, which asks TypeResolver for each entry's delegate class;
 * attachBinders registers a ConfigItem delegate. promoteTypeOneFirst reorders a page list so a
 * type-1 entry leads, and the create functions return a randomly picked style binder or an inset
 * creator.
 */
package app.ad.listener

import android.content.res.Resources
import android.graphics.Rect

import androidx.fragment.app.FragmentActivity

import java.util.ArrayList

import kotlin.random.Random

import app.page.model.PageCallbacks
import app.page.model.PageInfo
import app.ad.binder.AdViewCreator
import app.fontscale.holder.CardListAdapter
import app.fontscale.holder.CompactItemDelegate
import app.ad.feed.page.binder.holder.ConfigItemDelegate
import app.fontscale.holder.FontScaleItem
import app.ad.feed.page.binder.holder.SpacingItem
import app.fontscale.holder.TitledItemDelegate
import app.ad.feed.page.binder.style.DefaultBinder
import app.ad.feed.page.binder.style.FirstBinder
import app.ad.feed.page.binder.style.SecondBinder
import app.news.model.ConfigItem
import app.list.adapter.Binding
import core.ui.view.list.adapter.TypedListAdapter as BindingAdapter
import app.list.adapter.DeviceState
import app.list.adapter.LambdaClassLinker
import app.list.adapter.Linker

import core.ui.view.InsetAdViewCreator
import core.ui.view.list.adapter.TypedListAdapter

import oOOO0OO0.o0oOoO.ooooOOO

object BinderHelper {

    @JvmStatic
    fun promoteTypeOneFirst(list: List<PageInfo>): List<PageInfo> {
        // The result of ooooOOO is cast to ArrayList and reordered in place, so the caller gets
        // that same list back.
        val shuffled = list.ooooOOO() as ArrayList<PageInfo>

        // Swap the first entry of type 1 into the front slot.
        var idx = -1
        for (i in shuffled.indices) {
            if (shuffled[i].type == 1) {
                idx = i
                break
            }
        }
        // idx > 0 skips both no match (-1) and a type-1 entry already at the front (0); for types
        // [2, 1, 1] the entries at 0 and 1 swap.
        if (idx > 0) {
            val temp = shuffled[idx]
            shuffled[idx] = shuffled[0]
            shuffled[0] = temp
        }
        return shuffled
    }

    fun createRandomBinder(): AdViewCreator {
        // The range is inclusive, so there are three equally likely outcomes, and 0 yields
        // DefaultBinder.
        return when ((0..2).random(Random.Default)) {
            1 -> FirstBinder()
            2 -> SecondBinder()
            else -> DefaultBinder()
        }
    }

    fun createSpacingBinder(): AdViewCreator {
        // Converts 5 and 10 dp to pixels with rounding from system metrics; at density 2.0 this
        // gives 10 and 20, so the Rect is (20, 10, 20, 10).
        val padY = (5 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val padX = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        return InsetAdViewCreator(Rect(padX, padY, padX, padY))
    }

    fun attachBinders(activity: FragmentActivity, binder: BindingAdapter, pResult: PageCallbacks?) {
        val res = TypeResolver2(pResult, activity)

        binder.register(
            ConfigItem::class,
            ConfigItemDelegate(activity, res)
        )
    }

    fun buildAdapter(activity: FragmentActivity, adapter: BindingAdapter, str: String) {
        val pageCls = PageInfo::class
        val pageJavaCls = pageCls.java
        adapter.unregisterType(pageJavaCls)

        val binderList = arrayOf(
            TitledItemDelegate(str),
            CardListAdapter(str),
            CompactItemDelegate(str),
            FontScaleItem(str),
            SpacingItem(str),
        )

        val typeRes = TypeResolver
        val linker = Linker(
            DeviceState(LambdaClassLinker(typeRes)),
            binderList
        )

        // BindingAdapter aliases TypedListAdapter, so the cast matches; each delegate gets its
        // adapter only after its binding is registered.
        for (item in binderList) {
            val b = Binding(pageJavaCls, item, linker)
            (adapter as TypedListAdapter).types.register(b)
            b.delegate.adapter = adapter
        }
    }
}
