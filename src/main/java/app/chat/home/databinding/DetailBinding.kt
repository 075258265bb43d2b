package app.chat.home.databinding

/** The conversation list's binding (layout `hrb`), as its message observer names it. */
typealias DetailBinding = app.chat.module.home.databinding.BadgeBinding
