/*
 * Supplies a second fixed tab list of eight numbered channels and fails every page request.
 * getAccountName adds the tabs in order through addChannel and wraps the list in oOoOo00O_2.
 * fetchPage ignores its arguments and returns an IllegalStateException wrapped in o0o0OOO0 and
 * oo00O00o, so no items are ever loaded through it.
 */
package app.cpu.feed.event

import ad.ui.widget.FeedItem
import ad.ui.widget.NetworkHub
import ad.ui.widget.TabItem
import oo00oooO.oOOO0OO0.ooOOooO0

import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo
import o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.oO0o0oO0.oOOoo0Oo.oo00O00o
import o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.oO0o0oO0.oOOoo0Oo.oOoOo00O_2

internal class SecondaryChannelListProvider : NetworkHub.ApiService {
    /**
     * A new exception with the same message is created on each call, whatever tabIndex and page
     * are, so every tab and page gets the same failure.
     */
    public override fun fetchPage(
        tabIndex: Int,
        page: Int
    ): o0o00OOo<List<FeedItem>> {
        val errMsg: String =
            ooOOooO0.ooooOoO0(byteArrayOf(), 7)
        val error: IllegalStateException =
            IllegalStateException(errMsg)
        val errorSupplier: o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO.oOoOo0.o0o0OOO0<Throwable> =
            o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO.oOoOo0.o0o0OOO0<Throwable>(error)
        val feedError: oo00O00o<List<FeedItem>> =
            oo00O00o<List<FeedItem>>(errorSupplier)

        return feedError
    }

    public override fun getAccountName(): o0o00OOo<List<TabItem>> {
        // A capacity of 25 is above the eight entries added below, so the list does not regrow
        // while it is filled.
        val channels: MutableList<TabItem> =
            ArrayList<TabItem>(25)
        // Tab order follows call order, so id 1057 is the first tab and 1062 the last.
        addChannel(
            channels,
            1057,
            ooOOooO0.ooooOoO0(byteArrayOf(), 20)
        )
        addChannel(
            channels,
            1064,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 142)
        )
        addChannel(
            channels,
            1060,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 235)
        )
        addChannel(
            channels,
            1059,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 7)
        )
        addChannel(
            channels,
            1063,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 132)
        )
        addChannel(
            channels,
            1066,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 21)
        )
        addChannel(
            channels,
            1061,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 160)
        )
        addChannel(
            channels,
            1062,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 123)
        )
        val channelResult: oOoOo00O_2<List<TabItem>> =
            oOoOo00O_2<List<TabItem>>(channels)

        return channelResult
    }

    /**
     * The id is passed as TabItem's second argument as a decimal string, so 1057 becomes "1057".
     * The third argument is one constant shared by all tabs, and repeated ids are not filtered
     * out.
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
                ooOOooO0.ooooOoO0(byteArrayOf(), 89)
            )
        list.add(item)
    }
}
