package app.remote.client.api.callback

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/** Told how each remote-config fetch of the SDK ended. */
interface ConfigResultListener {
    fun onConfigResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?)
}
