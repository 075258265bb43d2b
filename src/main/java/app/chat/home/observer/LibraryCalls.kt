package app.chat.home.observer

import androidx.recyclerview.widget.LinearLayoutManager

/** LinearLayoutManager.findLastVisibleItemPosition() */
internal fun LinearLayoutManager.ooO0oo0() = findLastVisibleItemPosition()
