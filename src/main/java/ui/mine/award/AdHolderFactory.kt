/*
 * Builds view holders for BoolPair items in a single-layout list. Each holder picks one of two
 * drawables from the first flag. When the second flag is set, it moves the fragment's configHolder
 * view onto the item's image, detaching the previous emptyView first. If the item's container has
 * not finished layout, the attach waits for a one-shot layout listener.
 */
package ui.mine.award

import android.view.View
import android.view.ViewGroup
import app.ui.holder3.BaseViewHolder2
import app.ui.holder3.BindingViewHolder
import app.ui.adapter2.SingleLayoutHolder
import app.overlay.DimensUtils
import app.menu.flags.BoolPair
import app.feature.main.ui.mine.binding.ConfigHolder
import com.bumptech.glide.Glide
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.rpg.main.ui.mine.AdapterInitializer

class AdHolderFactory(
    viewType: Int,
    layoutRes: Int,
    val listener2: AdapterInitializer
) : SingleLayoutHolder<BoolPair>(layoutRes) {

    override fun createViewHolder(rootView: View): BaseViewHolder2<BoolPair> {

        class AdViewHolder(container: View) : BindingViewHolder<BoolPair, ViewDataBinding>(container) {
            override fun bindItem(data: BoolPair) {
                // The cast holds only if the binding on this item's root is a ConfigHolder; any
                // other binding type throws ClassCastException.
                val binding = binding as ConfigHolder
                when (data.first) {
                    true  -> Glide.with(binding.imageView).load(R.drawable.xnw)
                        .into(binding.imageView)
                    false -> Glide.with(binding.imageView).load(R.drawable.u2l)
                        .into(binding.imageView)
                }
                // The fragment keeps a single emptyView, so when several bound items have the
                // second flag set, the last one to attach holds it.
                if (data.second) {
                    //等待布局完成后再挂载
                    if (binding.container.isLaidOut && !binding.container.isLayoutRequested) {
                        // Detaching before attaching keeps at most one attached view, and attach's
                        // result becomes the emptyView that the next detach removes.
                        listener2.fragment.configHolder.detach(listener2.fragment.emptyView)
                        listener2.fragment.emptyView =
                            listener2.fragment.configHolder.attach(
                                listener2.fragment.binding.root as ViewGroup,
                                binding.imageView,
                                DimensUtils.dpToPx(-88f),
                                DimensUtils.dpToPx(20f),
                                DimensUtils.dpToPx(60f),
                            )
                    } else {
                        // Each pass through this branch adds a new listener, and each listener
                        // removes itself on its first callback.
                        binding.container.addOnLayoutChangeListener(AdLayoutListener(binding))
                    }
                }

            }

            inner class AdLayoutListener(val binding: ConfigHolder) :
                View.OnLayoutChangeListener {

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
                    // Removing itself first makes the listener fire once, so later relayouts of
                    // the container do not attach again.
                    v.removeOnLayoutChangeListener(this)
                    listener2.fragment.configHolder.detach(listener2.fragment.emptyView)
                    listener2.fragment.emptyView = listener2.fragment.configHolder.attach(
                        listener2.fragment.binding.root as ViewGroup,
                        binding.imageView,
                        DimensUtils.dpToPx(-88f),
                        DimensUtils.dpToPx(20f),
                        DimensUtils.dpToPx(60f),
                    )
                }
            }
        }

        DataBindingUtil.bind<ViewDataBinding>(rootView) // the list inflates plainly; the holder reads the binding
        return AdViewHolder(rootView)
    }

}
