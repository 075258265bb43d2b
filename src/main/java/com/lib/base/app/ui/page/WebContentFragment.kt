package com.lib.base.app.ui.page

/** The pipe module's web content page under the name the embed page casts its routed child to. */
typealias WebContentFragment = com.tz.gg.pipe.web.WebFragment
