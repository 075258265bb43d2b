package app.core.common.base.page.activity

import androidx.appcompat.app.AppCompatActivity

/** Base page of the overlay host: it tells when it is shown and closes through [closeActivity]. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onStart() {
        super.onStart()
        postShowEvent()
    }

    /** Closes the page (subclasses add their exit animation). */
    open fun closeActivity() {
        finish()
    }

    /** Tells listeners the page is now shown. */
    open fun postShowEvent() = Unit

    /** Whether the page is kept on top. */
    open fun isKots(): Boolean = false

    /** How many times the page may be brought back on top. */
    open fun getKotsCount(): Int = 0

    open fun onPlaceholder() = Unit
}
