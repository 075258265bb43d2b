/*
 * Binds a native ad to the list_item_ad layout. createAdView inflates the layout through data
 * binding and keeps the binding, and the getters then return that binding's views to
 * NativeAdBinder. createAdView must run before any getter, because binding is lateinit and reading
 * it earlier throws UninitializedPropertyAccessException.
 */
package app.ui.page.dispatch.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.binder.NativeAdBinder
import app.ad.media.render.nativead.model.NativeAdContent
import app.base.util.ListItem
import cn.kandroidzpz.ppctsfun.R

class PageLayoutHolder : NativeAdBinder() {
    /**
     * This is replaced on every createAdView call, so the getters return views from the most
     * recently inflated layout.
     */
    lateinit var binding: ListItem

    override fun getMediaView(): ImageView {
        return binding.mediaImage
    }

    override fun getAdChoicesContainer(): ViewGroup {
        return binding.adChoicesContainer
    }

    override fun getRootView(): View {
        return binding.adContainer
    }

    override fun getWidgetTitle(): TextView {
        return binding.titleText
    }

    override fun getWidgetBody(): TextView {
        return binding.bodyText
    }

    /**
     * ThumbLayoutHolder has no override of this call-to-action getter.
     */
    override fun getWidgetCta(): TextView {
        return binding.ctaText
    }

    override fun createAdView(context: Context, group: ViewGroup, ad: NativeAdContent): View {
        // Because attachToRoot is false, the inflated view is not added to group, and the caller
        // places the returned root. The ad argument goes unused here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_ad, group, false, null)
        return binding.root
    }
}
