package app.base.adapter.callback

import com.chad.library.adapter.base.listener.OnUpFetchListener

/** The list's up-fetch listener: [onItemClick] runs when the list reaches its top. */
interface ClickCallback : OnUpFetchListener {
    fun onItemClick()

    override fun onUpFetch() = onItemClick()
}
