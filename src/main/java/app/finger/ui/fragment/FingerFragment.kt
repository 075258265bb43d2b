/*
 * Shows a prompt whose content comes from the activity-scoped PromptViewModel. If dialogHost is a
 * UILock, bindContent fills in the title, subtitle and button text, lists at most four items in a
 * four-column grid and places a 130 dp finger animation over the action button. If it is not a
 * UILock, bindContent reports false to callback instead. The animation appears at once when the
 * button already has a settled layout, and otherwise appears after its next layout through
 * FingerLayoutListener. In both cases the view is stored in fingerView, which onDestroyView
 * detaches, and a click on the button goes to DismissClickListener, which reports true.
 */
package app.finger.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.view.widget.fragment.binding.BaseAdFragment
import app.media.item.AttachCallback
import app.list.adapter.ItemAdapter
import app.main.core.ui.generated.databinding.FragmentBinding
import app.ad.rotation.PromptViewModel
import app.main.core.ui.prompt.dialog.item.ItemClickListener
import app.cache.store2.AppCacheInfo
import app.main.core.ui.prompt.state.lock.UILock
import cn.kandroidzpz.ppctsfun.R
import com.tz.gg.zz.utils.FingerHelper

public class FingerFragment : BaseAdFragment() {

    /**
     * Called with this fragment and either false from bindContent or true from
     * DismissClickListener. Both callers set it to null afterwards, so it fires at most once per
     * assignment.
     */
    var callback: AttachCallback<Fragment, Boolean>? = null

    val viewModel: PromptViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PromptViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val b: FragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.y4j,
            container,
            false,
            null
        )

        return b
    }

    var fingerView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        this.fingerHelper.detachView(this.fingerView)
    }

    val recyclerAdapter: ItemAdapter by lazy {
        val res = ItemAdapter()
        res.register(AppCacheInfo::class, ItemClickListener())
        res
    }

    val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 69),
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 228),
            true,
            this
        )
    }

    override fun bindContent() {
        val state = this@FingerFragment.viewModel.dialogHost
        if (state !is UILock) {
            this@FingerFragment.callback?.invoke(this@FingerFragment, false)
            this@FingerFragment.callback = null
        } else {
            (requireBinding() as FragmentBinding).run {
                // 填入标题
                titleView.text = this@FingerFragment.viewModel.dialogHost.appInfo.title

                // 填入二级文案
                subtitleView.text = this@FingerFragment.viewModel.dialogHost.appInfo.subtitle

                // 填入buttonText
                actionButton.text = this@FingerFragment.viewModel.dialogHost.appInfo.buttonText

                val button = actionButton

                // A button without a settled layout has no final position yet, so placing the
                // animation waits for FingerLayoutListener to run after the next layout pass.
                if (!button.isLaidOut || button.isLayoutRequested) {
                    button.addOnLayoutChangeListener(FingerLayoutListener(this@FingerFragment))
                } else {
                    if (this@FingerFragment.isVisible) {
                        fingerView = this@FingerFragment.fingerHelper.showAt(
                            layout,
                            actionButton,
                            finger_size_dp = 130f
                        )
                    }
                }

                // 填入list
                val list = state.items
                if (list != null) {
                    val rv = recyclerView
                    // The adapter is attached only on the first bind, and later binds reuse it.
                    if (rv.adapter == null) rv.adapter = recyclerAdapter
                    // 数量上限为4个
                    val subList = if (list.size < 4) list else list.subList(0, 4)
                    // Example: a list of 6 items becomes subList(0, 4), which holds indices 0 to
                    // 3, while a list of 3 items is passed whole.
                    recyclerAdapter.submitItems(
                        subList
                    )
                    recyclerAdapter.notifyDataSetChanged()
                }
            }
        }
        (requireBinding() as FragmentBinding).run {
            // Runs in both branches, so the grid layout manager and click listener are set even
            // after the callback got false. With four columns, the capped list fits in one row.
            recyclerView.layoutManager = GridLayoutManager(
                requireContext(),
                4
            )
            actionButton.setOnClickListener(DismissClickListener(this@FingerFragment))
        }
    }

    override fun prepareContent() {}

    companion object
}
