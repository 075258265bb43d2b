package app.core.provider

/** The scope the lock-screen pages' [app.ui.dialog.ProviderHolder] keeps; nothing reads more of it. */
class ProviderScope
