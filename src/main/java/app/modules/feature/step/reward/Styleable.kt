package app.modules.feature.step.reward

import cn.kandroidzpz.ppctsfun.R

/** The attribute sets of the step reward's widgets. */
object Styleable {
    /** FloatImageProgressBar: its fill colour (index 0) and the rect and triangle colours it reads but does not use. */
    @JvmField
    val FloatImageProgressBar: IntArray = R.styleable.FloatImageProgressBar
}
