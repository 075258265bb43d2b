package ad.ui.widget

abstract class BaseAdCard(var label: String) {

    open val description: String = ""
    open val footer: String = ""
    open val subtitle: String = ""

    abstract val body: CharSequence
    abstract val caption: CharSequence
    abstract val header: CharSequence
    abstract val options: List<ViewAction>

    open fun onVisible(visible: Any?) = Unit
}
