/*
 * Builds a native-ad list item from a CardBinding layout and passes its views to the
 * NativeAdBinder base through the getter overrides. It differs from the badge variant by also
 * exposing a primary text view. createAdView must run before any getter, since each one reads the
 * binding it stores.
 */
package ui.list.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import cn.kandroidzpz.ppctsfun.R

import ui.list.binding.CardBinding

import app.ad.binder.NativeAdBinder
import app.ad.media.render.nativead.model.NativeAdContent

class SecondaryItemHolder : NativeAdBinder() {

    /**
     * Set only by createAdView, and each new inflation replaces the previous binding.
     */
    lateinit var binding: CardBinding

    override fun getImage(): ImageView = binding.imageView

    override fun getContainer(): ViewGroup = binding.containerView

    override fun getRootView(): View = binding.adView

    /**
     * This is the one view the badge variant does not override.
     */
    override fun getPrimaryText(): TextView = binding.primaryText

    override fun getSubtitle(): TextView = binding.subtitleText

    override fun getTitle(): TextView = binding.titleText

    override fun createAdView(context: Context, parent: ViewGroup, native: NativeAdContent): View {
        val layoutInflater = LayoutInflater.from(context)
        // Inflates without attaching to parent; the caller places the returned root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fkt, parent, false, null)
        return binding.root
    }
}
