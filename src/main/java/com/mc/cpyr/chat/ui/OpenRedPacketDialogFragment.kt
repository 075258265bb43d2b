/*
 * A dialog that shows an award's image and title and offers open and close buttons. Each button
 * dismisses the dialog and reports 1 or 2 through resultCallback. The caller must set award before
 * onActivityCreated runs, and createBinding must run before it too. A Lottie overlay is attached
 * next to the open button, either at once if the button is already laid out or after its next
 * layout pass.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.RequestBuilder

import app.base.di.holder.AppComponentHolder
import app.core.base.common.dialog.BaseDialogFragment
import app.base.lib.common.util.log.Logger
import app.lottie.LottieOverlay
import com.feature.chat.ui.databinding.OpenRedPacketBinding
import app.message.ui.MessageItemViewModel
import com.media.image.loader.AdStatusChecker
import app.analytics.AnalyticsDispatcher
import com.toolkit.strings.codec.internal.StringDecoder

import oo00oooO.oOOO0OO0.ooOOooO0

@Route(path = "/chat/fragment/chat/award")
class OpenRedPacketDialogFragment : BaseDialogFragment {

    /**
     * Assigned only in createBinding and read in onActivityCreated, so binding exists only after
     * the view is created.
     */
    lateinit var binding: OpenRedPacketBinding
    /**
     * Being lateinit, it throws UninitializedPropertyAccessException in onActivityCreated if the
     * caller has not assigned it.
     */
    lateinit var award: MessageItemViewModel
    /**
     * Gates the extra tracking call in onActivityCreated. The no-argument constructor leaves it
     * false.
     */
    var trackEnabled = false

    constructor() {
        trackEnabled = false
    }

    constructor(trackEnabled: Boolean) {
        this.trackEnabled = trackEnabled
    }

    /**
     * Receives 1 when the open button is tapped and 2 for the close button. When it is null,
     * nobody is notified.
     */
    var resultCallback: ((flag: Int) -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = OpenRedPacketBinding.inflate(
            inflater, container, false
        )

        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    fun initData() {
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The open button tracks an event, dismisses the dialog, then reports 1, in that order.
        binding.openButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AnalyticsDispatcher.track(StringDecoder.decode(byteArrayOf(), 4))
                // Dismissing with state loss avoids an exception if the fragment's state has
                // already been saved.
                dismissAllowingStateLoss()
                resultCallback?.invoke(1)
            }
        })

        binding.closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissAllowingStateLoss()
                resultCallback?.invoke(2)
            }
        })

        //load image
        val avatar = binding.avatar
        val imageUrl = award.imageUrl
        // the image is never cropped to a circle here
        val circle: Boolean? = false
        run loadImage@{
            // A null or empty URL clears the avatar instead of starting a load.
            if (imageUrl.isNullOrEmpty()) {
                avatar.setImageDrawable(null)
            } else {
                // If binding a request to the view throws, the error is logged and the labelled
                // return skips only the image load. The title, tracking and overlay steps below
                // still run.
                val requests = try {
                    AdStatusChecker.with(avatar)
                } catch (e: Throwable) {
                    Logger.e("bind glide with view error. ${e.message}")
                    return@loadImage
                }
                val request = requests.asDrawable().load(imageUrl)
                // circle is always false here, so the dontTransform branch is the one taken.
                val builder: RequestBuilder<*> = if (circle == true) {
                    request.circleCrop()
                } else {
                    request.dontTransform()
                }
                builder.into(avatar)
            }
        }
        // The title is set after the image request is issued, and the image may finish loading
        // later.
        binding.titleText.text = award.title

        if (trackEnabled) {
            AnalyticsDispatcher.track(ooOOooO0.ooooOoO0(byteArrayOf(), 82))
        }

        // the overlay is placed relative to the open button, so it needs a finished layout
        binding.openButton.let {
            // A button that is laid out and has no pending layout already has final bounds, so the
            // overlay can be positioned immediately.
            if (it.isLaidOut && !it.isLayoutRequested) {
                val overlay = LottieOverlay(
                    ooOOooO0.ooooOoO0(byteArrayOf(), 9),
                    StringDecoder.decode(byteArrayOf(), 71)
                )
                val resources = AppComponentHolder.baseAppComponent.context().resources
                overlay.attach(
                    binding.container,
                    binding.openButton,
                    -130,
                    150,
                    50.0f
                )
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so the overlay is attached only once,
                        // even though later layout changes would call it again.
                        v.removeOnLayoutChangeListener(this)

                        //load animation
                        val overlay = LottieOverlay(
                            StringDecoder.decode(byteArrayOf(), 33),
                            StringDecoder.decode(byteArrayOf(), 102)
                        )
                        val resources = AppComponentHolder.baseAppComponent.context().resources
                        overlay.attach(
                            binding.container,
                            binding.openButton,
                            -130,
                            150,
                            50.0f
                        )
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
