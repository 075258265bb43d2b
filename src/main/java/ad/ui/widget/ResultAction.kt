package ad.ui.widget

interface ResultAction {
    operator fun invoke(host: ListFragment<*>)
}
