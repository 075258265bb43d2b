package app.list.base.core.util.listener

/** The list adapter's item click callback: BRVAH's own listener (`onItemClick(adapter, view, position)`). */
typealias ItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener
