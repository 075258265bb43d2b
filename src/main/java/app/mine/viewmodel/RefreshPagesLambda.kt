/*
 * Sets refreshResult directly from the chat service's user profile call.
 */
package app.mine.viewmodel

fun MineViewModel.refreshPages() {
    refreshResult.setValue(repository.getChatService().getUserProfile())
}
