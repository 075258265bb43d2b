package com.feature.chat.guide.component

import android.view.LayoutInflater
import android.view.View

/**
 * A part of a guide overlay: its [getView], placed at [getAnchor] of the highlighted target and
 * aligned by [getFitPosition], moved by [getXOffset]/[getYOffset].
 */
interface ConsoleFragment {
    fun getView(inflater: LayoutInflater): View
    fun getAnchor(): Int
    fun getFitPosition(): Int
    fun getXOffset(): Int
    fun getYOffset(): Int
}
