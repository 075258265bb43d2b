package com.lib.base.app.ui.page

/** The detail page (WebActivity's base) under the name the pipe pages give it. */
typealias DetailItem = app.base.ui.DetailItem
