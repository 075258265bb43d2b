/*
 * Binds each StepRecord to a list cell. The date label shows the timestamp formatted with a
 * configured pattern. A vertical progress bar shows steps as a percentage of the goal, capped at
 * the bar's maximum. Reached goals are drawn in white, others in the ppr color.
 */
package app.step.view.adapter

import android.util.Log
import app.countdown.impl.DateFormatter
import app.step.model.StepRecord
import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.walk_run.module_step.view.VerticalProgress
import support.text.ConfigHolder

/**
 * 步数数据适配器
 */
class StepDayAdapter : BaseQuickAdapter<StepRecord, BaseViewHolder>(R.layout.pjc) {

    override fun convert(helper: BaseViewHolder, item: StepRecord) {
        helper.setText(
            R.id.agn,
            DateFormatter.formatDate(
                item.timestamp,
                ConfigHolder.decode(byteArrayOf(), 240)
            )
        )
        val progress = helper.getView<VerticalProgress>(R.id.mct)
        // For example, 5,000 steps against a goal of 8,000 gives 62.5, which toInt truncates to
        // 62. A goal of 0 yields Infinity, which is capped to maxPro, or NaN when steps are also
        // 0, which becomes 0.
        val stepRate = item.steps.toFloat() / item.goal.toFloat() * 100
        Log.i(ConfigHolder.decode(byteArrayOf(), 125), ConfigHolder.decode(byteArrayOf(), 142) + stepRate)
        if (item.reached) {
            helper.setTextColorRes(R.id.agn, com.qq.e.R.color.white)
            progress.color = com.qq.e.R.color.white
            // 进度不超过控件的最大值
            progress.pro =
                if (stepRate.toInt() > progress.maxPro) progress.maxPro else stepRate.toInt()
            // postInvalidate redraws the bar with its new color and progress. The other branch
            // follows the same steps.
            progress.postInvalidate()
        } else {
            helper.setTextColorRes(R.id.agn, R.color.ppr)
            progress.color = R.color.ppr
            progress.pro =
                if (stepRate.toInt() > progress.maxPro) progress.maxPro else stepRate.toInt()
            progress.postInvalidate()
        }
    }

}
