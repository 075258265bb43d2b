package app.core.lib.common.util

import app.overlay.SourceConfig
import com.mc.cpyr.lib_common.utils.Model

/** The game screen being played, as the reward dialogs read it ([SourceConfig.currentModel]). */
object ModelUtils {
    @JvmStatic
    fun setCurrentModel(model: Model) = SourceConfig.setModel(model)
}
