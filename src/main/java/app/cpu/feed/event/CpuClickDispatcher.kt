/*
 * Handles clicks on feed cards as one link in a chain of ViewBinder handlers. bindView may first
 * log an analytics event, then takes the FeedItem out of a TabGroup or CpuFeedItem card. A
 * CpuTemplateClickEvent is handled here, and any other card is passed on to nextHandler.
 */
package app.cpu.feed.event

import android.view.View

import java.util.LinkedHashMap

import ad.ui.widget.BaseAdCard
import ad.ui.widget.FeedItem
import ad.ui.widget.TabGroup
import ad.ui.widget.ViewBinder

import app.analytics.AnalyticsDispatcher
import oo00oooO.oOOO0OO0.ooOOooO0
import oo00oooO.oo0Oooo.o00oOo0O.oOoOo0

internal class CpuClickDispatcher(
    next: ViewBinder?
) : ViewBinder {
    @JvmField
    val nextHandler: ViewBinder?

    public override fun bindView(card: BaseAdCard, view: View?) {
        // The event is sent only for cards whose label equals this constant, with the card header
        // as its one parameter. It is sent before the click is handled, whichever handler ends up
        // taking it.
        if (card.label == oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 172)) {
            val params: MutableMap<String, String> =
                LinkedHashMap<String, String>()
            params.put(
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 208),
                card.header.toString()
            )
            AnalyticsDispatcher.dispatchEvent(
                ooOOooO0.ooooOoO0(byteArrayOf(), 0),
                params
            )
        }

        // Stays null for any other card type, which then falls through to nextHandler.
        var item: FeedItem? = null
        if (card is TabGroup) {
            item = card.source
        } else if (card is CpuFeedItem) {
            item = card.data
        }

        if (item is CpuTemplateClickEvent) {
            val eventItem: CpuTemplateClickEvent =
                item
            val clickAction: oOoOo0<View>? = eventItem.clickAction
            if (clickAction != null) {
                // the click hands on its view as it is, null too
                @Suppress("UNCHECKED_CAST")
                (clickAction as oOoOo0<View?>).accept(view)
            }

            // Runs after clickAction, so whatever that callback changes is already in place when
            // the CPU data handles the click.
            eventItem.cpuData.handleClick(view)
        } else {
            // With no next handler, a click that is not handled here is dropped.
            nextHandler?.bindView(card, view)
        }
    }

    init {
        nextHandler = next
    }
}
