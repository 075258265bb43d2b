package app.base

import framework.vm.shared.VmBase

class AppBase: VmBase()
