package com.cc.bb.base.b.adapter

import androidx.fragment.app.Fragment
import com.cc.bb.base.b.widget.SuspenseGoldView

/** The walk card's held-gold bubbles on [fragment]; a bubble's click goes to an [OnSuspenseClickListener]. */
class SuspenseAdapter(val fragment: Fragment) {
    interface OnSuspenseClickListener {
        fun onSuspenseClick(position: Int, view: SuspenseGoldView)
    }
}
