package app.base.ui.dialog.fragment.widget

import android.app.Dialog
import android.content.Context

/** A plain dialog in the given theme (dialog fragments make it in onCreateDialog). */
class ThemedDialog(context: Context?, themeResId: Int) : Dialog(requireNotNull(context), themeResId)
