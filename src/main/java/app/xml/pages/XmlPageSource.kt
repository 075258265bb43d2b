/*
 * Parses an XML document whose root element holds flat name/text entries and caches them both as
 * an ordered list and as a lookup map by name. load() opens the subclass stream, hands the root to
 * parseEntries(), then swaps both caches under a lock. getEntries() loads lazily, while getValue()
 * only reads the map.
 */
package app.xml.pages

import android.content.Context
import app.base.di.baseAppComponent
import app.base.lib.common.util.log.Logger
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * 通用 XML 页面数据源。
 *
 * 约束：
 * - 由子类提供 rootTag 与 openStream() 来源
 * - items 缓存为 entries 列表，itemsByName 用于按 name 取文本
 */
abstract class XmlPageSource {

    /** XML 根节点标签名 */
    abstract fun getRootTag(): String

    /** 打开 XML 输入流（调用方负责关闭） */
    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    /** XML 解析后的内部条目：name + text */
    data class Entry(@JvmField var name: String, @JvmField var text: String)

    /** 上下文：取自 baseAppComponent */
    val context: Context
        get() = baseAppComponent.context()

    /** 当前已解析条目缓存（按解析顺序） */
    @JvmField
    var items: MutableList<Entry> = ArrayList()
    /** name -> entry 索引缓存（快速取文本） */
    @JvmField
    var itemsByName: HashMap<String, Entry> = HashMap(16)

    /**
     * 解析 XML 根节点下的条目列表。
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): MutableList<Entry> {
        // The parser must already sit on the root start tag; any other position or name throws
        // XmlPullParserException.
        parser.require(XmlPullParser.START_TAG, null, getRootTag())
        val list = ArrayList<Entry>()
        var current: Entry? = null

        // Runs until the first end tag that carries the root name, so each direct child of the
        // root becomes one entry.
        while (!(parser.next() == XmlPullParser.END_TAG && parser.name == getRootTag())) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // 当前条目内出现子标签：跳过该子标签的整个子树
                    if (current != null) {
                        if (parser.eventType != XmlPullParser.START_TAG) throw IllegalStateException()
                        // Depth counts the tags that are still open, so next() advances to the
                        // matching end tag of the nested child without reading its contents.
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    }
                    // 以当前标签名作为条目 key
                    current = Entry(parser.name, "")
                }
                // Only text inside an open entry is kept, so whitespace between entries is
                // dropped; a later text event replaces an earlier one.
                XmlPullParser.TEXT -> current?.let { it.text = parser.text ?: "" }
                // Entries are appended in document order, so <root><a>x</a><b/></root> gives [a=x,
                // b=""]; end tags with no open entry are ignored.
                XmlPullParser.END_TAG -> current?.let {
                    list.add(it); current = null
                }
            }
        }
        return list
    }

    /**
     * 从 openStream() 载入 XML 并填充缓存。
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 75),
            false
        )
        openStream().use { stream ->
            InputStreamReader(
                stream,
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 209)
            ).use { reader ->
                parser.setInput(reader)
                // The first start tag found is treated as the root, so a document whose first
                // element has another name fails in parseEntries.
                while (parser.next() != XmlPullParser.START_TAG) {
                    // 跳过根节点之前的内容
                }
                val entries = parseEntries(parser)
                // Both caches are replaced together under the instance lock; with duplicate names
                // the list keeps every entry and the map keeps the last.
                synchronized(this@XmlPageSource) {
                    items = entries
                    itemsByName.clear()
                    for (entry in entries) {
                        itemsByName[entry.name] = entry
                    }
                }
            }
        }
    }

    /** 按条目 name 取文本（不存在时返回空串） */
    fun getValue(key: String): String {
        // Never triggers load(), so it returns an empty string until load() or getEntries() has
        // filled the map.
        return itemsByName[key]?.text ?: ""
    }

    /** 返回所有条目（按解析顺序；为空时先载入） */
    fun getEntries(): MutableList<Entry> {
        // An empty cache makes load() run again on every call, including after a failure or after
        // parsing a document with no entries.
        if (items.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                val builder = StringBuilder()
                    .append(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 134))
                    .append(getRootTag())
                // The error is logged with the root tag and swallowed, so the caller gets the
                // previous list, which is empty on a first failure.
                Logger.error(e, oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0O00Oo(byteArrayOf(), 146, builder))
            }
        }
        return items
    }

    /**
     * 从 assets 读取 XML。
     */
    class AssetPageSource(

        @JvmField val fileName: String,
        @JvmField val rootTag: String

    ) : XmlPageSource() {

        override fun getRootTag(): String = rootTag

        /**
         * Opens the named file from the app assets; load() closes the stream through use.
         */
        @Throws(IOException::class)
        override fun openStream(): InputStream = context.assets.open(fileName)

    }
    companion object
}
