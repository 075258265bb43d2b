package app.ad.listener

import app.list.adapter.Binding
import com.drakeet.multitype.Types

/** Registers a [Binding] as MultiType's type. */
internal fun <T> Types.register(binding: Binding<T>) = register(binding.toType())
