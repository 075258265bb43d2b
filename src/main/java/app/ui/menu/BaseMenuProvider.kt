package app.ui.menu

import app.cache.store2.Message2
import app.cache.store2.PageBundle

/**
 * What a popup scene shows: [app.ad.rotation.PromptViewModel.dialogHost] holds the scene's provider. A provider makes
 * its texts ([message], made once), the steps the scene runs ([currentPage], made once) and its icon.
 */
abstract class BaseMenuProvider {
    private val message: Message2 by lazy { createMessage() }
    private val page: PageBundle by lazy { createPage() }

    protected abstract fun createMessage(): Message2

    protected abstract fun createPage(): PageBundle

    abstract fun getIconRes(): Int

    fun message(): Message2 = message

    fun currentPage(): PageBundle = page
}
