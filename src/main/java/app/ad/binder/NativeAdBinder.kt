/*
 * Template base for native ad views: createView builds the layout through createAdView and only
 * then reads the slot getters, so a subclass can return views from the layout it just built. Each
 * slot is looked up through up to four overridable getters, and the first non-null one is used.
 * Every filled slot is collected as a clickable. The click view gets a ContentClickListener, and
 * the content's attachCallback receives the parent and the clickables either at once or when the
 * parent first attaches.
 */
package app.ad.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import image.loader.ImageLoader
import app.ad.media.render.nativead.model.NativeAdContent

abstract class NativeAdBinder : AdViewCreator {

    override fun createView(context: Context, parent: ViewGroup, content: NativeAdContent): View {
        val adView = createAdView(context, parent, content)

        // Filled slots are gathered here and passed with the parent to attachCallback; the click
        // view is not added.
        val clickables = mutableListOf<View>()

        // -------- Media --------
        (getMediaContainer() ?: getAdChoicesContainer() ?: getContainer())?.let { container ->
            clickables += container
            // Clearing first stops repeated binds from stacking several media views in one
            // container.
            container.removeAllViews()
            // 先清空 mediaView 原来的父容器，再加入当前容器
            (content.mediaView).apply {
                (this.parent as? ViewGroup)?.removeAllViews()
            }
            // A view may have only one parent, so its old parent is emptied above, including any
            // other children it held, before it is added here.
            container.addView(content.mediaView)
        }

        // -------- Texts --------
        (getTitleView() ?: getWidgetTitle() ?: getTitle())?.let { v -> clickables += v; v.text = content.title }
        (getBodyView() ?: getWidgetBody() ?: getSubtitle())?.let { v -> clickables += v; v.text = content.body }
        (getCallToActionView() ?: getWidgetCta() ?: getPrimaryText())?.let { v -> clickables += v; v.text = content.callToAction }

        // -------- Icon --------
        getIconView()?.let { v ->
            clickables += v
            // The icon comes from iconUrl through ImageLoader, not from a bitmap carried in the
            // content.
            ImageLoader.getInstance().preload(
                v,
                content.iconUrl,
                0,
                0,
                0,
                0
            )
        }

        // -------- Main image --------
        (getMainImageView() ?: getMediaView() ?: getCoverView() ?: getImage())?.let { v ->
            clickables += v
            // If the image is null or recycled, the view is left as the template set it,
            // visibility included.
            val bmp = content.image
            // 仅在 bitmap 可用时显示
            if (bmp != null && !bmp.isRecycled) {
                v.visibility = View.VISIBLE
                v.setImageBitmap(bmp)
            }
        }

        // -------- 点击回调 --------
        (getClickView() ?: getRootView() ?: getContainerView())?.let { v ->
            v.setOnClickListener(
                ContentClickListener(
                    content
                )
            )
        }

        // -------- 挂载回调 --------
        if (parent.isAttachedToWindow) {
            // The parent is already on screen, so the callback runs now with the collected
            // clickables.
            content.attachCallback?.onAttach(
                parent,
                clickables
            )
        } else {
            // The parent serves as both the watched anchor and the view handed to the callback.
            parent.addOnAttachStateChangeListener(
                AttachListener(
                    parent,
                    content,
                    parent,
                    clickables
                )
            )
        }
        // createView itself does not add the returned view to parent.
        return adView
    }

    /** 真正的模板布局 */
    abstract fun createAdView(
        context: Context,
        parent: ViewGroup,
        content: NativeAdContent
    ): View

    /** 主图 */
    open fun getMainImageView(): ImageView? = null

    /** 各点位 —— 根据模板选择性重写 */
    open fun getMediaContainer(): ViewGroup? = null
    open fun getTitleView(): TextView? = null
    open fun getBodyView(): TextView? = null
    open fun getCallToActionView(): TextView? = null
    open fun getIconView(): ImageView? = null
    /**
     * This view gets the click listener but is not collected as a clickable.
     */
    open fun getClickView(): View? = null

    /** The same slots under the names the thumb/page/splash templates give them */
    open fun getMediaView(): ImageView? = null
    /**
     * It is the second choice for the media slot, after getMediaContainer and before getContainer.
     */
    open fun getAdChoicesContainer(): ViewGroup? = null
    open fun getRootView(): View? = null
    open fun getWidgetTitle(): TextView? = null
    open fun getWidgetBody(): TextView? = null
    open fun getWidgetCta(): TextView? = null
    open fun getCoverView(): ImageView? = null
    open fun getContainerView(): View? = null

    /** The same slots under the names the news list's templates (ui.list.holder) give them */
    open fun getContainer(): ViewGroup? = null
    open fun getTitle(): TextView? = null
    open fun getSubtitle(): TextView? = null
    open fun getPrimaryText(): TextView? = null
    open fun getImage(): ImageView? = null
}
