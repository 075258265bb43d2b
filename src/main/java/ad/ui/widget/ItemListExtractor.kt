package ad.ui.widget

import io.reactivex.rxjava3.functions.Function

/**
 * Extracts the item list from a CategoryPayload, and initialises its parsed
 * fields.
 */
object ItemListExtractor : Function<Response2<CategoryPayload?>, List<FeedItem>> {

    override fun apply(input: Response2<CategoryPayload?>): List<FeedItem> {
        return input.value?.items?.also {
            for (item in it) item.parseDerivedFields()
        } ?: emptyList()
    }
}
