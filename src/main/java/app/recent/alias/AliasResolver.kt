/*
 * Maps name fragments to aliases and resolves a package name to the alias of a stored fragment it
 * contains, passing the result to a callback. The map is scanned in HashMap iteration order, which
 * is not tied to insertion order, so the order in which several matching fragments are tried is
 * not fixed. A missing or empty alias makes the handler receive an empty string.
 */
package app.recent.alias

import app.core.strings.codec.runtime.StringDecoder
import app.base.lib.common.util.log.Logger
import guard.strings.StringDecryptor
import base.core.util.delegates.LazyFactory

/**
 * Keeps aliases keyed by name fragments; a name resolves to the alias of the
 * first registered key it contains.
 */
class AliasResolver {
  private val aliases = HashMap<String, String>()

  @Synchronized
  fun register(forAppName: String, aliasName: String): AliasResolver {
    // Registering the same name again replaces its earlier alias.
    aliases[forAppName] = aliasName
    Logger.withTag(StringDecryptor.decrypt(byteArrayOf(), 83))
      .info(StringDecryptor.decrypt(byteArrayOf(), 53) + aliases)
    return instance
  }

  fun resolve(packageName: String, handler: (result: String) -> Unit) {
    // Example: with "mail" mapped to "Post", the name "com.x.mail" matches and "Post" goes to the
    // handler, while an empty alias falls through to the warning path.
    aliases.entries.firstOrNull { (name, _) -> packageName.contains(name) }?.value
      ?.takeIf(String::isNotEmpty)?.also { alias ->
        Logger.withTag(StringDecryptor.decrypt(byteArrayOf(), 83))
          .info(packageName + StringDecoder.decode(byteArrayOf(), 118) + alias)
        handler(alias)
        // Because also is inline, this returns from resolve itself, so the handler runs once per
        // call.
        return
      }
    Logger.withTag(StringDecryptor.decrypt(byteArrayOf(), 83))
      .warn(packageName + StringDecoder.decode(byteArrayOf(), 35))
    handler("")
  }

  companion object {
    @get:JvmName("lazyInstance")
    private val instance by LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED) {
      AliasResolver()
    }

    fun getInstance() = instance
  }
}
