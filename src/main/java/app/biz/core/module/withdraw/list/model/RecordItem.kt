/*
 * Mutable holder pairing an optional reward with its selection flag.
 */
package app.biz.core.module.withdraw.list.model

import app.config2.ApiResponse3

class RecordItem(
    var selected: Boolean = false,
    var detail: ApiResponse3.Reward? = null
)
