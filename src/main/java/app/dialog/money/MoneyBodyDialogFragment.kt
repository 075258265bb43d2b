/*
 * Shows a reward dialog with the awarded amount and the current balance, and it needs no ad.
 * BaseAdDialog drives the lifecycle. createBinding inflates the layout and keeps the binding, and
 * createObserver supplies the observer that delivered results go to. onActivityCreated then fills
 * the views from the "param_money" argument and wires the close button to MoneyBodyCloseListener,
 * which reports -1.
 */
package app.dialog.money

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.analytics.AnalyticsDispatcher
import app.dialog.BaseAdDialog
import app.appconfig.fetch.GoldTaskManager
import app.ui.util.configureDialog
import app.databinding.MoneyBodyBinding
import app.codec.TextDecoder

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/*
    class description：奖励金额弹窗，显示当前余额
*/
class MoneyBodyDialogFragment : BaseAdDialog<Int>() {

    /**
     * Assigned only in createBinding, so the view must be created before onActivityCreated reads
     * it.
     */
    private lateinit var binding: MoneyBodyBinding


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            MoneyBodyBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> =
        BtnInterfaceObserver<Int>(this)


    override fun onViewDestroyed() {

    }

    override fun isCancelable(): Boolean = true

    override fun isAdRequired(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog(this)
        AnalyticsDispatcher.logInfo(
            TextDecoder.decode(
                byteArrayOf(), 80
            )
        );
        val arguments: Bundle? = arguments
        // Null when there are no arguments or no "param_money" key; the templates below then print
        // the text "null", for example "+null".
        val money: String? = arguments?.getString("param_money")

        binding.itemMoney.text = "+${money}"

        // Balance and amount are joined with no separator, so balance "120" and money "5" display
        // as "1205"; a null balance prints "null".
        binding.textView6.text =
            "${GoldTaskManager.balanceLiveData.value}${money}"

        binding.closeButton.setOnClickListener(MoneyBodyCloseListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
