/*
 * Holds row and header layout ids, text and empty view ids, and three view binders that write an
 * item's text into a child view or do nothing.
 */
package app.ui.util2

import android.view.View
import cn.kandroidzpz.ppctsfun.R

object BindingConfig {
    // Runs before the property initializers below, which then reset the layout and id values.
    init {
        initialize()
    }

    var itemLayoutRes: Int = -1
    var headerLayoutRes: Int = -1
    var textViewIds: IntArray = intArrayOf()
    var emptyViewIds: IntArray = intArrayOf()

    /**
     * These have no initializer, so they keep the lambdas assigned from init, unlike the fields
     * above.
     */
    lateinit var emptyIvBinder: (View, Any?) -> Unit
    lateinit var secondaryTextBinder: (View, Any?) -> Unit
    lateinit var noOpBinder: (View, Any?) -> Unit

    /**
     * Calling this again after the object is created restores the layout and id values that the
     * initializers reset.
     */
    fun initialize() {
        itemLayoutRes = R.layout.vvc
        headerLayoutRes = R.layout.uh7
        emptyViewIds = intArrayOf(R.id.emptyIv, R.id.emptyIv)
        textViewIds = intArrayOf(R.id.spr, R.id.s5v)

        emptyIvBinder = { view, data ->
            data?.let { view.setText(R.id.emptyIv, it.toString()) }
        }

        secondaryTextBinder = { view, data ->
            data?.let { view.setText(R.id.s5v, it.toString()) }
        }

        noOpBinder = { _, _ -> }
    }
}
