package com.dn.vi.app.base.app

/** The page the walk card's driver works on. */
typealias BaseFragment = androidx.fragment.app.Fragment
