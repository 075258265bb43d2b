package app.ui.dialog

import android.content.DialogInterface

object NoOpDialogClick : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }

}
