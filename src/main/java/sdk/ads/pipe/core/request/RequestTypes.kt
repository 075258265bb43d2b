package sdk.ads.pipe.core.request

/** Request types: the route name and launcher target an ad page request goes by. */
object RequestTypes {
    /** The launcher's own default target (none). */
    const val DEFAULT = ""
}
