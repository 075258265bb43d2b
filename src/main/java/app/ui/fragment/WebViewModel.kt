/*
 * Empty BaseViewModel subclass that WebFragment2 obtains at activity scope.
 */
package app.ui.fragment

import app.ui.base.BaseViewModel

class WebViewModel : BaseViewModel()
