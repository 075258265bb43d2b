package oo00oooO.oOOO0OO0

import android.database.Cursor
import androidx.room.util.CursorUtil

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object ooOOooO0 {
    @JvmStatic
    fun ooooOoO0(bytes: ByteArray, id: Int): String = HiddenToken.token(id)

    /** Room's column lookup, as the generated DAOs call it. */
    @JvmStatic
    fun o0oo0O0O(cursor: Cursor, name: String): Int = CursorUtil.getColumnIndexOrThrow(cursor, name)
}
