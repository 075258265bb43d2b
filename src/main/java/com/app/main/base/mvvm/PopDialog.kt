package com.app.main.base.mvvm

/** A dialog a view model asks its page to pop up, by its name. */
class PopDialog(val name: String)
