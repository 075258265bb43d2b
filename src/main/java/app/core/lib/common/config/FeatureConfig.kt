package app.core.lib.common.config

/** The scratch card's feature switch: the page refuses a scratch while it is off. Nothing in the app turns it off. */
object FeatureConfig {
    @JvmStatic
    var enabled: Boolean = true
}
