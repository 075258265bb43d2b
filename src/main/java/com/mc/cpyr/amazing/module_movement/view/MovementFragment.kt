/*
 * Shows a list of image cards from a banner view model, with a styled title, an ad slot and
 * toolbar actions. createBinding inflates MovementBinding, and setupViews casts binding to that
 * type, which holds because createBinding is what returns it. setupViews attaches ImageCardAdapter
 * to the RecyclerView, fills the title, places an ad in adContainer and observes stateSubject so
 * each emitted group replaces the adapter's list. The same view model is handed to the base class
 * through getBaseViewModel.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ad.splash.AdSplashHelper
import app.client.modules.base.text.colorizeAll
import app.ui.thumb.view.ThumbLayoutHolder
import app.base.ui.BaseBindingFragment
import app.ui.base.BaseViewModel as ConfigSource
import app.client.modules.features.movement.databinding.MovementBinding
import app.ui.list.model.ItemGroupList
import app.movement.ui.AdStatusValidator
import app.movement.ui.MovementItemClickListener
import app.ui.list.adapter2.ImageCardAdapter
import app.ads.banner.BannerViewModel
import app.net.gate.RouteNavigator
import app.support.strings.codec.internal.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/new/movement/page/new/home")
class MovementFragment : BaseBindingFragment<androidx.databinding.ViewDataBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Created on first access, from either setupViews or getBaseViewModel; NewInstanceFactory can
     * only build a view model with a no-argument constructor.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[BannerViewModel::class.java]
    }
    private val adapter = ImageCardAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): MovementBinding {
        return MovementBinding.inflate(
            inflater,
            container,
            false,
        )
    }

    override fun setupViews() {
        (binding as MovementBinding).recyclerView.adapter = adapter
        (binding as MovementBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The click listener gets this fragment so it can act in the fragment's context.
        adapter.setOnItemClickListener(MovementItemClickListener(this))

        (binding as MovementBinding).titleView.text =
            StringCipher.decode(byteArrayOf(), 218).colorizeAll(
                emptyArray(),
                Color.parseColor(StringCipher.decode(byteArrayOf(), 199)),
                false,
            )
        // The ad slot id comes from StringCipher.decode like the title text, colour and menu
        // route, so these values are not readable in this file.
        val slotId = StringCipher.decode(byteArrayOf(), 34)
        AdSplashHelper.showInGroup(
            slotId,
            (binding as MovementBinding).adContainer,
            this,
            ThumbLayoutHolder(),
            AdStatusValidator,
        )

        (binding as MovementBinding).toolbar.setBackClickListener {
            // Back finishes the whole host activity rather than popping only this fragment.
            requireActivity().finish()
        }
        (binding as MovementBinding).toolbar.setMenuClickListener {
            RouteNavigator.navigateTo(
                requireContext(),
                StringCipher.decode(byteArrayOf(), 14)
            )
        }

        // Observed with the fragment as lifecycle owner; a null group passes null straight to
        // setList.
        viewModel.stateSubject.observe(this) { groupDeleted: ItemGroupList.ItemGroup? ->
            adapter.setList(groupDeleted?.items)
        }
    }

    override fun getBaseViewModel(): ConfigSource {
        return viewModel
    }

    /**
     * Nothing is released here because no view references are kept outside binding.
     */
    override fun onBindingCleared() {

    }


}
