/*
 * Declares the contract for turning a list of text lines into Record values.
 */
package app.data.cache.dao

import app.data.cache.dao.model.Record

interface Parser {
    fun parse(lines: List<String>): List<Record>
}
