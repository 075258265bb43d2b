package com.cc.bb.base.b

/** The walk card ([app.sleep.ui.WalkView]) as its driver names it. */
typealias VestView = app.home.view.AdStatusChecker
