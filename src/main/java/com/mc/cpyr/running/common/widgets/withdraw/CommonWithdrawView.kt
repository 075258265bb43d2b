/*
 * A ConstraintLayout that inflates a bound layout and fills a grid RecyclerView with one
 * SelectionState per slot, using counts from GoldTaskManager. It also places a finger animation
 * over the first selected item, or over the action view. Construction runs initView, which builds
 * the list and passes it to setData; setData then calls updateFingerPosition, which reaches
 * showFingerOn. The items list and the single attached fingerView are the state these steps share.
 */
package com.mc.cpyr.running.common.widgets.withdraw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.bank.GoldType
import app.animation.item.DefaultSelectionStateFactory
import app.animation.item.SelectionAdapter
import app.animation.item.SelectionState
import app.animation.item.WithdrawClickListener
import app.animation.item.WithdrawItemClickListener
import app.running.feature.withdraw.core.databinding.WithdrawBinding
import app.appconfig.fetch.GoldTaskManager
import app.security.text.codec.impl.TextDecoder
import core.strings.StringDecoder
import lib.base.util.ext.LazyFactory

class CommonWithdrawView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding: WithdrawBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guo, this, true)

    val adapter = SelectionAdapter()
    var items = mutableListOf<SelectionState>()
        private set
    var listener: WithdrawListener? = null
        private set
    /**
     * Created lazily on the first getFinger call, so the finger helper is only built when a finger
     * is actually shown.
     */
    private val fingerHolder = LazyFactory.create(DefaultSelectionStateFactory)

    private var fingerView: View? = null

    init {
        initView()
    }

    private fun initView() {
        val goldType = GoldType.WATCH
        // The provider count sets the grid's span count, falling back to 5 when no provider
        // exists.
        val count = GoldTaskManager.getProvider(goldType)?.getCount() ?: 5

        // 设置 RecyclerView
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, count)

        adapter.itemClickListener = WithdrawItemClickListener(this)

        val count2 = GoldTaskManager.getProvider(goldType)?.getCount() ?: 5
        val currentValue = GoldTaskManager.getCurrentValue(goldType) ?: 0

        if (items.isNotEmpty()) items.clear()
        for (i in 0 until count2) {
            // The flag is true from index currentValue upward: with count2 = 5 and currentValue =
            // 2, indices 0 and 1 get false and indices 2 to 4 get true.
            items.add(SelectionState(i >= currentValue))
        }

        setData(items)

        // When the WATCH amount is sufficient, any finger already attached is removed and the
        // action text is replaced.
        if (GoldTaskManager.isSufficient(GoldType.WATCH)) {
            fingerView?.let { binding.container.removeView(it) }
            binding.actionView.text = TextDecoder.decode(byteArrayOf(), 96)
        }

        binding.actionView.setOnClickListener(WithdrawClickListener(this))

    }

    /**
     * Any previous finger is detached before a new one is shown, so at most one stays in the
     * container. It is offset 10dp to the left and placed at half the target's height.
     */
    private fun showFingerOn(targetView: View) {
        getFinger().imageFolder = StringDecoder.decode(byteArrayOf(), 134)
        getFinger().animationName = StringDecoder.decode(byteArrayOf(), 109)
        val offsetX = -LazyFactory.dpToPx(context, 10)
        val offsetY = targetView.height / 2
        fingerView?.let { binding.container.removeView(it) }

        fingerView = getFinger().show(binding.container, targetView, offsetX, offsetY)
    }

    fun updateFingerPosition() {
        val selectPosition = items.indexOfFirst { it.selected }
        if (selectPosition != -1) {
            // 监听 RecyclerView 的布局完成
            binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    // 获取 ViewHolder 中的目标视图
                    val holder = adapter.o00oOo0O?.findViewHolderForLayoutPosition(selectPosition) as BaseViewHolder?
                    val imageView = holder?.getViewOrNull<View>(R.id.bd4)
                    imageView?.let {
                        showFingerOn(it)
                    }
                }
            })
        } else {
            // This branch moves the finger to the action view only if a finger is already shown.
            fingerView?.let {
                binding.container.removeView(it)
                showFingerOn(binding.actionView)
            }
        }
    }

    /**
     * Replaces the list reference, pushes it to the adapter and re-places the finger.
     */
    fun setData(items: MutableList<SelectionState>) {
        this.items = items
        adapter.setItems(items)
        updateFingerPosition()
    }

    fun setListener(listener: WithdrawListener) {
        this.listener = listener
    }

    interface WithdrawListener {
        fun onItemSelected(position: Int)
        fun onConfirm()
    }

    private fun getFinger() = fingerHolder.value
}
