package app.cache.store2

/** The steps a popup scene's provider runs, in order ([items]), under a [title]. */
class PageBundle(
    val title: String,
    val subtitle: String,
    val items: List<NamedBlock>
)
