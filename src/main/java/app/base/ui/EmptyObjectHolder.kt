/*
 * Shared single instance of AccountInfo built with a null argument.
 */
package app.base.ui

object EmptyObjectHolder : AccountInfo(null)
