package app.game.core.phrase.ui

import androidx.lifecycle.Observer
import app.layout.model.Segment
import app.ui.list.adapter.ImageTextAdapter
import app.ui.list.adapter.ItemClickAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** A new phrase group: its slots fill the phrase grid, its candidate words the pick list (a pick goes to the page). */
class GroupObserver(private val fragment: PhraseFragment) : Observer<Segment> {
    override fun onChanged(value: Segment) {
        fragment.adapter = ImageTextAdapter(value.items.toMutableList())
        fragment.itemClickAdapter = ItemClickAdapter(value.subsegments.toMutableList()).apply {
            clickListener = fragment.ItemClickHandler()
        }
        fragment.requireBinding().phraseList.adapter = fragment.adapter
        fragment.requireBinding().itemList.adapter = fragment.itemClickAdapter
    }
}
