package app.webpage

import app.media.item.KeyedValue
import app.navigation.fragment.FragmentRegistry
import app.page.model.PageConfig
import common.state.MutableValue

/** The registry's page-state event WebPageActivity re-applies the text zoom on; FragmentRegistry (claimed by another issue) has none yet. */
val FragmentRegistry.stateEvent: MutableValue<KeyedValue<PageConfig>>
    get() = pageStateEvent

private val pageStateEvent = MutableValue<KeyedValue<PageConfig>>()
