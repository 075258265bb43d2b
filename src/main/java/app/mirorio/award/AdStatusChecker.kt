package app.mirorio.award

/** The stage award's turn after its ad closed: pays the award ([AwardDialogRunnable]). */
class AdStatusChecker(val owner: AdStatusHandler) : Runnable {
    val awardType get() = owner.awardType

    override fun run() = AwardDialogRunnable(this).run()
}

/** The award dialog runnable's name for its owner. */
typealias AwardTypeHandler = AdStatusChecker
