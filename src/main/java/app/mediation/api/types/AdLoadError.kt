package app.mediation.api.types

/** Why an ad failed to load or show: its error [code], a [detail] text, the [domain] it came from and its [cause]. */
class AdLoadError(
    val code: String?,
    val detail: String?,
    val domain: String?,
    val cause: String?
) {
    fun describe(): String = "AdLoadError(code=$code, detail=$detail, domain=$domain, cause=$cause)"
}
