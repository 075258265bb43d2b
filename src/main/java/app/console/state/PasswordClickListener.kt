package app.console.state

import android.content.DialogInterface
import android.widget.EditText
import app.common.text.codec.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * OnClickListener for the password dialog. Unlocks the console when the entered text matches the expected value.
 */
class PasswordClickListener(
    private val owner: PasswordDialogTask,
    private val input: EditText,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val entered = input.text.toString()
        di.dismiss()
        input.setText("")
        val dateStr = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), 0x85),
            Locale.getDefault(),
        ).format(Date())
        // Each byte is XOR-chained with the one before it; the first one with a fixed key
        val prefixBytes = byteArrayOf()
        var index = 8
        while (index >= 1) {
            val previous = index - 1
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
            index = previous
        }
        prefixBytes[0] = (0xA8 xor prefixBytes[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        val builder = StringBuilder()
            .append(String(prefixBytes, charset))
            .append(dateStr)
        val suffixBytes = byteArrayOf(-29)
        suffixBytes[0] = (0xD5 xor suffixBytes[0].toInt()).toByte()
        val expected = builder
            .append(String(suffixBytes, charset))
            .toString()
        if (entered == expected) {
            owner.storage.encode(owner.prefKey, true)
            owner.showPasswordFragment()
        }
    }
}
