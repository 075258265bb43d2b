/*
 * A SwipeRefreshLayout that also carries an empty-state view and an error-state view. Each is
 * inflated from a styleable layout and can be given its own image and text. Clicks on these views
 * go to onReloadingListener as reload or retry. During measure and layout, any child that is one
 * of the two state views is re-measured to the padded size and placed centred horizontally below
 * the top padding. Each setRefreshing call outside state restoration passes both state views to
 * AdStatusChecker.resetView.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ad.status.check.AdStatusChecker
import app.pipe.console.ConsoleFragment
import cn.kandroidzpz.ppctsfun.R

class SwipeRefreshLoadingStateLayout : SwipeRefreshLayout {

    // 恢复状态期间不重置状态view
    private var isRestoring = false

    var onReloadingListener : ConsoleFragment? = null

    /**
     * Both holders are assigned in the constructor, so they are set before any measure, layout or
     * click handling reads them.
     */
    lateinit var errorView: StateHolder
    lateinit var emptyView: StateHolder

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshLoadingStateLayout, R.attr.xxi, 0)

        // Styleable index 1 selects the empty layout and index 4 the error layout; both fall back
        // to the same default layout when unset.
        val emptyLayoutId = a.getResourceId(1, cn.kandroidzpz.ppctsfun.R.layout.cgv)
        val errorLayoutId = a.getResourceId(4, cn.kandroidzpz.ppctsfun.R.layout.cgv)

        val inflate = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so this layout is used only to build layout params,
        // which generateLayoutParams turns into ChildLayoutParams.
        emptyView = StateHolder(inflate.inflate(emptyLayoutId, this, false))
        errorView = StateHolder(inflate.inflate(errorLayoutId, this, false))

        emptyView.view.setOnClickListener(clickListener)
        errorView.view.setOnClickListener(clickListener)

        // 空数据view内容自定义
        a.getResourceId(0, 0).let {
            // Zero means the attribute is absent, so the layout's own image is kept; the text
            // attributes below keep the layout's text when null or empty in the same way.
            if (it != 0) {
                emptyView.imageView?.setImageResource(it)
            }
        }
        a.getText(2).let {
            if (!it.isNullOrEmpty()) {
                emptyView.textView?.text = it
            }
        }

        //错误view内容自定义
        a.getResourceId(3, 0).let {
            if (it != 0) {
                errorView.imageView?.setImageResource(it)
            }
        }
        a.getText(5).let {
            if (!it.isNullOrEmpty()) {
                errorView.textView?.text = it
            }
        }

        a.recycle()

        // not save children view state
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        resetStateViews()
    }


    /**
     * Kotlin runs property initializers before a secondary constructor's body, so this listener
     * already exists when the constructor attaches it to both views.
     */
    private val clickListener = View.OnClickListener {
        if (it == emptyView.view) {
            onReloadingListener?.reload()
        }
        else if (it == errorView.view) {
            onReloadingListener?.retry()
        }
    }

    public override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p != null && p is ChildLayoutParams
    }

    public override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return ChildLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return ChildLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Params of any other type are copied into ChildLayoutParams, so the cast in onLayout
        // holds for children added through this path.
        return if (checkLayoutParams(lp)) lp else ChildLayoutParams(lp)
    }

    // 重置状态view
    fun resetStateViews() {
        AdStatusChecker.resetView(emptyView.view)
        AdStatusChecker.resetView(errorView.view)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val parentWidth = measuredWidth
        val parentHeight = measuredHeight

        (0 until childCount).map { getChildAt(it) }
                .filter { it == emptyView.view || it == errorView.view }
                .forEach {
                    val lp = it.layoutParams as ChildLayoutParams
                    val width = it.measuredWidth
                    val height = it.measuredHeight


                    // For example, a parent 1080 wide and a child 600 wide give an offset of 240;
                    // a child wider than the parent gets 0 instead of a negative offset.
                    val offsetX = (parentWidth - width).run { if (this > 0) this / 2 else 0 }
                    it.layout(lp.leftMargin + offsetX,
                            paddingTop + lp.topMargin,
                            lp.leftMargin + width + offsetX,
                            paddingTop + lp.topMargin + height)
                }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


        (0 until childCount).asSequence().map { getChildAt(it) }.filter { it == emptyView.view || it == errorView.view }.forEach {
            val lp = it.layoutParams
            // MATCH_PARENT forces exactly the padded size, and any other value lets the child be
            // at most that size; with width 1080 and 16 padding on each side, the bound is 1048.
            val widthSpec = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
            val heightSpec = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST

            it.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, widthSpec), View.MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, heightSpec))
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        isRestoring = true
        // super restores the saved refreshing flag, so the current value is read first and written
        // back after, keeping the live refresh state.
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refreshing
        isRestoring = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)

        // Skipped while restoring, including the setRefreshing call in onRestoreInstanceState, so
        // restoration leaves the state views as they are.
        if (!isRestoring) {
            resetStateViews()
        }
    }

    class ChildLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }


    class StateHolder(val view: View) {
        /**
         * findViewById returns null when the inflated layout lacks this id, which is why the
         * constructor writes text and image through safe calls.
         */
        var textView: TextView? = view.findViewById(android.R.id.text1)
        var imageView: ImageView? = view.findViewById(android.R.id.icon)
    }
}
