/*
 * Wraps a DetailItem so that a suspend call navigates it back.
 */
package com.tz.gg.pipe.web

import app.base.ui.DetailItem

class WebFragmentAction(private val detail: DetailItem) {
    suspend fun run() {
        detail.navigateBack()
    }
}
