package ui.mine.award

import android.view.View
import android.view.ViewGroup
import app.ui.holder3.BaseViewHolder2
import app.ui.holder3.BindingViewHolder
import app.ui.adapter2.SingleLayoutHolder
import app.base.ui.util.dpToPx
import app.menu.flags.BoolPair
import app.feature.main.ui.mine.binding.ConfigHolder
import app.image.loader.ext.getSourceRequest
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.rpg.main.ui.mine.MineFragment

class AdHolderFactory(
    viewType: Int,
    layoutRes: Int,
    val listener2: MineFragment.AdapterInitializer
) : SingleLayoutHolder<BoolPair>(layoutRes) {

    override fun createViewHolder(rootView: View): BaseViewHolder2<BoolPair> {

        class AdViewHolder(container: View) : BindingViewHolder<BoolPair>(container) {
            override fun bind(data: BoolPair) {
                val binding = binding as ConfigHolder
                when (data.first) {
                    true  -> binding.imageView.getSourceRequest().load(R.drawable.xnw)
                        .into(binding.imageView)
                    false -> binding.imageView.getSourceRequest().load(R.drawable.u2l)
                        .into(binding.imageView)
                }
                if (data.second) {
                    //等待布局完成后再挂载
                    if (binding.container.isLaidOut && !binding.container.isLayoutRequested) {
                        listener2.fragment.getConfig()!!.detach(listener2.fragment.emptyView)
                        listener2.fragment.emptyView =
                            listener2.fragment.getConfig()!!.attach(
                                listener2.fragment.getBinding().root as ViewGroup,
                                binding.imageView,
                                (-88f).dpToPx(),
                                20f.dpToPx(),
                                60f.dpToPx(),
                            )
                    } else {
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
                    v.removeOnLayoutChangeListener(this)
                    listener2.fragment.getConfig()!!.detach(listener2.fragment.emptyView)
                    listener2.fragment.emptyView = listener2.fragment.getConfig()!!.attach(
                        listener2.fragment.getBinding().root as ViewGroup,
                        binding.imageView,
                        (-88f).dpToPx(),
                        20f.dpToPx(),
                        60f.dpToPx(),
                    )
                }
            }
        }

        return AdViewHolder(rootView)
    }

}
