package oo00oooO.o0OO00oo.oOOO0o0o

/** androidx.fragment.app.FragmentStatePagerAdapter under its obfuscated name (the news tabs' pager adapter). */
typealias o00Ooooo_2 = androidx.fragment.app.FragmentStatePagerAdapter
