package oo00oooO.o0OO00oo.oOOO0o0o

/** androidx.fragment.app.FragmentManager under its obfuscated name (a reward dialog is shown on it). */
typealias O0000O_2 = androidx.fragment.app.FragmentManager
