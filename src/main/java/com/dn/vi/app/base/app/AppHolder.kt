package com.dn.vi.app.base.app

/** The app component's holder, as the walk card names it. */
typealias AppHolder = app.base.di.holder.AppComponentHolder
