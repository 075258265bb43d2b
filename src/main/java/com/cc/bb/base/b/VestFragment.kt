package com.cc.bb.base.b

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.sleep.ui.WalkView
import com.alibaba.android.arouter.facade.annotation.Route
import com.walk.common.module.gold.bank.GoldBank

/**
 * The home tab's page (VestTab's `/vestB1/fm/home`): the walk card, driven by a [VestComponent] on this page;
 * the card shows today's steps when the page comes to the front.
 */
@Route(path = "/vestB1/fm/home")
class VestFragment : Fragment() {

    val component = object : VestComponent() {
        override val fm get() = this@VestFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val card = WalkView(requireContext())
        card.setClickListeners()
        component.view = card
        return card
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(component)
    }

    override fun onResume() {
        super.onResume()
        component.view.setStepCount(GoldBank.stepCount)
    }
}
