package app.chat.home.observer

import androidx.recyclerview.widget.LinearLayoutManager

/** LinearLayoutManager.findLastVisibleItemPosition() */
internal fun LinearLayoutManager.ooO0oo0() = findLastVisibleItemPosition()

/** LinearLayoutManager.findLastCompletelyVisibleItemPosition() */
internal fun LinearLayoutManager.oO0oOoo() = findLastCompletelyVisibleItemPosition()

/** LinearLayoutManager.getStackFromEnd() */
internal val LinearLayoutManager.oOOO0OO0 get() = stackFromEnd

/** LinearLayoutManager.setStackFromEnd(boolean) */
internal fun LinearLayoutManager.oooOoo0(stackFromEnd: Boolean) = setStackFromEnd(stackFromEnd)

/** The conversation list's view model, as its observers read it. */
internal val com.mc.cpyr.chat.ui.HomeFragment.viewModel get() = getViewModel()
