package app.cache

import app.step.provider.PageResult

import com.google.gson.Gson

import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

class CacheLoader(val cacheStore: CacheStore) : oO0o0oO0_2<String> {
    /**
     * ## Approach
     * - If value is not null, parses the JSON into a PageResult.
     * - The result is set on store.pages; if parsing throws, a PageResult with an
     *   empty list and 0 is set instead.
     */
    override fun accept(value: String) {
        value ?: return
        cacheStore.pages.oo00O00o(
            try {
                (cacheStore.gson.value as Gson).fromJson(value, PageResult::class.java)
            } catch (e: Exception) {
                PageResult(ArrayList(), 0)
            }
        )
    }
}
