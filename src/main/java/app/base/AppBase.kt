/*
 * Declares AppBase as a concrete subclass of the framework VmBase view model that adds no members.
 */
package app.base

import core.base.mvvm.viewmodel.FrameworkViewModel as VmBase

class AppBase: VmBase()
