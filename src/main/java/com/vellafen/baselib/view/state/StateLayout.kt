package com.vellafen.baselib.view.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A container that shows its content ([StateStatus.DEFAULT]), a loading view or an error view over it.
 * A click on the error view calls the retry listener.
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var status: StateStatus = StateStatus.DEFAULT
        private set

    val defaultState: StateStatus = StateStatus.DEFAULT

    /** The state with nothing over the content (no loading or error view). */
    val emptyState: StateStatus = StateStatus.DEFAULT

    // a still bar: an endless spinner on a page kept in the main pager redraws every frame the host's clock advances
    private val loadingView = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        isIndeterminate = false
        visibility = GONE
    }
    private val errorView = TextView(context).apply {
        visibility = GONE
        gravity = Gravity.CENTER
    }
    private var retryListener: ((StateLayout, View) -> Unit)? = null

    init {
        errorView.setOnClickListener { v -> retryListener?.invoke(this, v) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnRetryListener(listener: (StateLayout, View) -> Unit) {
        retryListener = listener
    }

    fun showLoading() = switchState(StateStatus.LOADING, null)

    fun showError(message: String?) = switchState(StateStatus.ERROR, message)

    /** Nothing to show: [message] in the error view (a tap retries). */
    fun showEmpty(message: String?) = switchState(StateStatus.ERROR, message)

    fun showState(state: StateStatus, message: String?) = switchState(state, message)

    /** Shows [state]; [message] is the error view's text. */
    fun switchState(state: StateStatus, message: String?) {
        if (loadingView.parent == null) onFinishInflate()
        status = state
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when (child) {
                loadingView -> if (state == StateStatus.LOADING) VISIBLE else GONE
                errorView -> if (state == StateStatus.ERROR) VISIBLE else GONE
                else -> if (state == StateStatus.DEFAULT) VISIBLE else INVISIBLE
            }
        }
        if (state == StateStatus.ERROR) errorView.text = message ?: ""
    }
}
