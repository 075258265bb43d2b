/*
 * Shows a red packet dialog offering a reward, and it needs no ad. createBinding stores the
 * binding, which onActivityCreated then uses to set the highlighted subtitle. onActivityCreated
 * also attaches two RedPacketClickListener instances. Id 0 goes on the close button, which only
 * dismisses. Id 1 goes on the open button, which delivers -1 and then dismisses.
 */
package app.dialog.money

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.dialog.BaseAdDialog
import app.overlay.SpanUtils
import app.databinding.RedPacketBinding

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

class RedPacketDialogFragment : BaseAdDialog<Int>(){
    private lateinit var binding: RedPacketBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RedPacketBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> =
      BtnInterfaceObserver<Int>(this)

    override fun onViewDestroyed() {

    }

    override fun isAdRequired(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val arguments: Bundle? = arguments
        // Bundle.getInt returns 0 for a missing key, so gold is null only when the fragment has no
        // arguments.
        val gold: Int? = arguments?.getInt("param_gold")


        binding.closeButton.setOnClickListener(RedPacketClickListener(0, this))
        // Highlights the first "5" in the subtitle text; the 40 and false arguments are passed
        // straight to SpanUtils.
        binding.redPacketSubTitle.text = SpanUtils.highlightFirst("拆开最高获得5元","5",40, Color.parseColor(""),false)
        binding.openButton.setOnClickListener(RedPacketClickListener(1, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
