package ad.ui.widget

import io.reactivex.rxjava3.functions.Function

/**
 * Extracts a list from a JSONResult response.
 */
object ListExtractor : Function<JSONResult<List<Any>?>, List<Any>> {

    override fun apply(input: JSONResult<List<Any>?>): List<Any> {
        return input.value ?: emptyList()
    }
}
