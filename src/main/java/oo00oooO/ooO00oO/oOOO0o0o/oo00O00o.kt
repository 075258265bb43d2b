package oo00oooO.ooO00oO.oOOO0o0o

import androidx.appcompat.app.AppCompatActivity

/** AppCompat's activity under the name the code imports. */
typealias oo00O00o = AppCompatActivity
