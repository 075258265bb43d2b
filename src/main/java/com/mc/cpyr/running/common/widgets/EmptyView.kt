/*
 * A layout for an empty or loading state. It inflates its content into itself, then reads tip
 * text, an optional icon and a loading flag from the view's styled attributes, and applies them
 * once in init. After that, the setters change the icon, the tips and the loading/content toggle
 * directly on the bound views. The button passes clicks to whichever listener is set at the moment
 * of the click.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.kandroidzpz.ppctsfun.R
import com.app.image.glide.GlideApp
import com.app.image.glide.oOO00o0O
import com.mc.cpyr.running.common.databinding.RnuBinding

class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, 0) {
    private var binding: RnuBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.rnu, this, true
    )

    internal var btnClickListener: OnClickListener? = null

    private var icon: Drawable? = null

    private var loadingVisible = false

    private var tips = ""

    init {
        // The lambda reads btnClickListener when the click happens, so a listener set after
        // construction still receives clicks; with none set, the click does nothing.
        binding.button.setOnClickListener { btnClickListener?.onClick(it) }

        context.obtainStyledAttributes(attrs, R.styleable.EmptyView).also { array ->
            tips = array.getString(1) ?: context.getString(R.string.ij0)

            // A missing or unresolvable icon attribute leaves the icon unset
            icon = try {
                if (array.hasValue(2))
                    array.getDrawable(2) ?: throw NullPointerException()
                else
                    throw IllegalArgumentException(
                        "Attribute not defined in set.")
            } catch (e: Exception) {
                null
            }

            loadingVisible = array.getBoolean(0, false)

            // Recycling has to come after every read from the array, which is why it is the last
            // step in this block.
            array.recycle()
        }

        // Only an icon that came from the attributes goes through Glide; setIcon later sets a
        // resource on the view directly.
        icon?.let {
            GlideApp.with(binding.iconView).asDrawable().load(it).oOO00o0O().into(binding.iconView)
        }

        // clickArea and contentGroup always have opposite visibility: loading shows clickArea and
        // hides contentGroup, and setLoadingVisible keeps the same rule.
        binding.clickArea.visibility = if(loadingVisible) VISIBLE else GONE
        binding.contentGroup.visibility =  if(!loadingVisible) VISIBLE else GONE
        setTips(tips)
    }

    fun setBtnClickListener(listener: OnClickListener){
        btnClickListener = listener
    }

    fun setIcon(@DrawableRes icon: Int){
        binding.iconView.setImageResource(icon)
    }

    fun setLoadingVisible(visible: Boolean) {
        binding.clickArea.visibility = if(visible) VISIBLE else GONE
        binding.contentGroup.visibility = if(!visible) VISIBLE else GONE
    }

    fun setTips(tips: String){
        binding.tipsView.text = tips
    }
}
