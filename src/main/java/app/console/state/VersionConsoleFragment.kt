/*
 * Builds the item list for a version console screen. The fragment inflates its binding, sets its
 * title, and then `buildConsoleItems` reads an asset folder listing and an XML page source on the
 * IO dispatcher. It returns two `VersionItem` entries when the page source has entries, followed
 * by one `DashPartSequence` per asset path. Both item classes extend `PartSequence` and supply
 * their parts through `nextPart`.
 */
package app.console.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.console.databinding.VersionBinding
import app.util.text.StringDecoder
import app.xml.pages.XmlPageSource
import common.text.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VersionConsoleFragment : BaseListFragment() {

    companion object

    private lateinit var binding: VersionBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding is stored in the lateinit field before it is returned, so `getRecyclerView`
        // and `onActivityCreated` must run after this; otherwise they throw
        // `UninitializedPropertyAccessException`.
        return VersionBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.title = StringDecoder.decode(byteArrayOf(), 244)
    }

    override suspend fun buildConsoleItems(): ArrayList<Item> {
        val activity = requireActivity()
        val paths = withContext(Dispatchers.IO) {
            val am = activity.assets
            // Asset folder name, XOR-chained and keyed on the first byte
            val name = byteArrayOf()
            // The loop runs from the end so that each byte is XORed with its predecessor while
            // that predecessor is still unchanged; for example, bytes [a, b, c] become [a xor 126,
            // b xor a, c xor b].
            for (i in name.size - 1 downTo 1) {
                name[i] = (name[i].toInt() xor name[i - 1].toInt()).toByte()
            }
            name[0] = (126 xor name[0].toInt()).toByte()
            // `AssetManager.list` may return null, which is why the capacity below and the path
            // loop both guard for it.
            am.list(String(name, Charsets.UTF_8))
        }
        // The capacity is the path count plus two slots for the optional version items.
        val items = ArrayList<Item>((paths?.size ?: 0) + 2)

        val provider: XmlPageSource = XmlPageSource.Default(
            StringDecoder.decode(byteArrayOf(), 54),
            StringDecoder.decode(byteArrayOf(), 189))
        // The two version items are added only when this result is non-null and non-empty.
        val pages = withContext(Dispatchers.IO) { provider.getEntries() }
        if (!pages.isNullOrEmpty()) {
            addItem(
                items,
                VersionItem(
                    StringDecoder.decode(byteArrayOf(), 190),
                    provider,
                    StringCipher.decode(byteArrayOf(), 96)
                ))
            addItem(
                items,
                VersionItem(
                    StringCipher.decode(byteArrayOf(), 133),
                    provider,
                    StringDecoder.decode(byteArrayOf(), 38)
                ))
        }

        paths?.let { pathArray ->
            for (path in pathArray) {
                // Asset paths are appended in listing order, after any version items.
                addItem(items, DashPartSequence(path))
            }
        }
        return items
    }

    private class DashPartSequence(sequence: CharSequence) : PartSequence(sequence) {
        override suspend fun nextPart(): Any? {
            // Splits at the first dash: `current` keeps the text before it and the remainder is
            // returned, so "a-b-c" leaves `current` as "a" and returns "b-c". Without a dash,
            // `current` stays unchanged and `END_OF_PARTS` is returned.
            val idx = current.indexOf('-')
            if (idx != -1) {
                val part = current.subSequence(0, idx)
                val rest = current.subSequence(idx + 1, current.length)
                current = part
                return rest
            }
            return END_OF_PARTS
        }
    }

    private class VersionItem(
        sequence: CharSequence, private val resolver: XmlPageSource,
        private val label: String
    ) : PartSequence(sequence) {

        /**
         * Every call asks the resolver for the value under `label`, and never returns an end
         * marker itself.
         */
        override suspend fun nextPart(): Any? {
            return resolver.getValue(label)
        }
    }
}
