/*
 * Turns a Response2 envelope into its list of FeedItem, first filling each item's derived fields;
 * a missing body or result gives an empty list.
 */
package ad.ui.widget

import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.o0o0OOO0

object ItemListMapper : o0o0OOO0<Any, Any> {
    @Suppress("unchecked_cast")
    public override fun apply(t: Any): Any {
        // Unchecked cast: input that is not a Response2 throws ClassCastException, and the list's
        // element type is only checked when items are used.
        val items = t as Response2<Envelope<List<FeedItem>>>
        val result = items.body()?.result
        return if (result != null) {
            result.forEach { item -> item.parseDerivedFields() }
            result
        } else {
            emptyList<FeedItem>()
        }
    }
}
