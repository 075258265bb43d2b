/*
 * Supplies a feed's tab list as a fixed set of numbered channels, and answers every page request
 * with a failed result. getAccountName builds twelve TabItem entries in a set order through
 * addChannel and returns them wrapped in oOoOo00O_2, so the list order is the tab order. fetchPage
 * ignores its tab index and page number. It wraps an IllegalStateException in o0o0OOO0 and then
 * oo00O00o, so paging through this provider never yields items.
 */
package app.cpu.feed.event

import ad.ui.widget.FeedItem
import ad.ui.widget.NetworkHub
import ad.ui.widget.TabItem
import oo00oooO.oOOO0OO0.ooOOooO0

import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo
import o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.oO0o0oO0.oOOoo0Oo.oo00O00o
import o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.oO0o0oO0.oOOoo0Oo.oOoOo00O_2

internal class ChannelListProvider : NetworkHub.ApiService {
    /**
     * The result does not depend on tabIndex or page. Each call builds a new IllegalStateException
     * with the same message, so callers see the same failure for every tab and page.
     */
    public override fun fetchPage(
        tabIndex: Int,
        page: Int
    ): o0o00OOo<List<FeedItem>> {
        val errMsg: String =
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 241)
        val error: IllegalStateException =
            IllegalStateException(errMsg)
        val errorSupplier: o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO.oOoOo0.o0o0OOO0<Throwable> =
            o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO.oOoOo0.o0o0OOO0<Throwable>(error)
        val feedError: oo00O00o<List<FeedItem>> =
            oo00O00o<List<FeedItem>>(errorSupplier)

        return feedError
    }

    /**
     * A capacity of 25 is above the twelve entries added below, so the list does not regrow while
     * it is filled.
     */
    public override fun getAccountName(): o0o00OOo<List<TabItem>> {
        val channels: MutableList<TabItem> =
            ArrayList<TabItem>(25)
        // Each call appends one tab in turn, so id 1022 becomes the first tab and 1068 the last.
        addChannel(
            channels,
            1022,
            ooOOooO0.ooooOoO0(byteArrayOf(), 56)
        )
        addChannel(
            channels,
            1081,
            ooOOooO0.ooooOoO0(byteArrayOf(), 145)
        )
        addChannel(
            channels,
            1043,
            ooOOooO0.ooooOoO0(byteArrayOf(), 94)
        )
        addChannel(
            channels,
            1025,
            ooOOooO0.ooooOoO0(byteArrayOf(), 105)
        )
        addChannel(
            channels,
            1042,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 110)
        )
        addChannel(
            channels,
            1080,
            ooOOooO0.ooooOoO0(byteArrayOf(), 20)
        )
        addChannel(
            channels,
            1035,
            ooOOooO0.ooooOoO0(byteArrayOf(), 230)
        )
        addChannel(
            channels,
            1007,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 28)
        )
        addChannel(
            channels,
            1012,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 165)
        )
        addChannel(
            channels,
            1034,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 254)
        )
        addChannel(
            channels,
            1006,
            ooOOooO0.ooooOoO0(byteArrayOf(), 121)
        )
        addChannel(
            channels,
            1068,
            ooOOooO0.ooooOoO0(byteArrayOf(), 130)
        )
        val channelResult: oOoOo00O_2<List<TabItem>> =
            oOoOo00O_2<List<TabItem>>(channels)

        return channelResult
    }

    /**
     * Builds one TabItem from the display name, the id as a decimal string (1022 becomes "1022")
     * and a third string that is the same for every tab, then appends it to list. Ids are not
     * checked for repeats, so adding one id twice gives two tabs.
     */
    fun addChannel(
        list: MutableList<TabItem>,
        id: Int,
        name: String
    ) {
        val encoded: String =
            id.toString()
        val item: TabItem =
            TabItem(
                name,
                encoded,
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 116)
            )
        list.add(item)
    }
}
