package app.core.lib.scratchers.view.callback

/** The scratch page's callbacks under the names its page gives them; the app/mirorio/award handlers are they. */
typealias BonusDialogCallback = app.mirorio.award.FragmentRefreshTask
typealias GoldDialogCallback = app.mirorio.award.FragmentRefreshAction
typealias FlyEndCallback = app.mirorio.award.ScratchAnimatorListener
typealias GoldResultObserver<T> = app.mirorio.award.AwardObserver<T>
typealias StageAwardCallback = app.mirorio.award.AdStatusHandler
typealias StartButtonLayoutListener = app.mirorio.award.ScratchLayoutListener
