package app.ui.menu

/** What a popup scene shows: [app.ad.rotation.PromptViewModel.dialogHost] holds the scene's provider. */
abstract class BaseMenuProvider
