package app.core.lib.scratchers.view.callback

import app.shared.core.api.AwardInfo
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** A scratch round's request answered: the round's award is drawn by the game's weights, then the card is scratched. */
class RequestResultHandler(private val fragment: MirorioFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        val viewModel = fragment.scratchViewModel
        viewModel.repository.awardInfo.setValue(AwardInfo(viewModel.getStateHolder().awardTypeList.value.pickValue()))
        fragment.binding().content.scratchAnim.playAnimation()
    }
}
