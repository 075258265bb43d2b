/*
 * Runnable that sends the owning handler's award type to the fragment's scratch view model.
 */
package app.mirorio.award

class AwardDialogRunnable(val owner: AwardTypeHandler) : Runnable {
    override fun run() {
        owner.owner.fragment.scratchViewModel.handleAward(owner.awardType)
    }
}
