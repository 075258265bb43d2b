package app.common.kit.android.ui.base

/** A host page that closes itself its own way (AdFragment.closeFragment asks it before finishing the activity). */
interface DetailItem {
    fun close()
}
