/*
 * Supplies fixed placement values and an inflated layout to whatever host consumes a
 * ConsoleFragment. It also registers itself as an observer of the given lifecycle when
 * constructed.
 */
package com.mc.cpyr.chat.guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cn.kandroidzpz.ppctsfun.R

import com.feature.chat.guide.component.ConsoleFragment

class ChartComponent(var owner: LifecycleOwner) : ConsoleFragment, LifecycleObserver {

    /**
     * Registration happens once, with the owner passed at construction. Assigning a new owner
     * later does not move the observer to it.
     */
    init {
        owner.lifecycle.addObserver(this)
    }

    override fun getFitPosition(): Int {
        return 48
    }

    override fun getXOffset(): Int {
        return 0
    }

    @SuppressLint("InflateParams")
    override fun getView(inflater: LayoutInflater): View {
        return inflater.inflate(
            R.layout.m09, null, false
        )
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getYOffset(): Int {
        return -80
    }

}
