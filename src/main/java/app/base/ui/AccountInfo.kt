package app.base.ui

/** Base of EmptyObjectHolder, the empty value (made with null); nothing else names it. */
open class AccountInfo(val value: Any?)
