package support.codec

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, id: Int): String = HiddenToken.token(id)

    /** Room's database builder under this class's name. */
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)
}
