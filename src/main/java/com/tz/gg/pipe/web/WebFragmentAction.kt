package com.tz.gg.pipe.web

import com.lib.base.app.ui.page.DetailItem

class WebFragmentAction(private val detail: DetailItem) {
    suspend fun run() {
        detail.navigateBack()
    }
}
