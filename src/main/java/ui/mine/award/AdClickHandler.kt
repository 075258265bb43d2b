/*
 * Handles a tap on an award list item by looking up the page pair for the tapped position in the
 * fragment's view model. When the first flag is false and the second is true, it opens the award
 * dialog for that position. Otherwise it republishes the pages, starts a page load and saves the
 * cache.
 */
package ui.mine.award

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter as Checks
import app.ui.listener.ItemClickListener
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rpg.main.ui.mine.AdapterInitializer
import oo00oooO.oOOO0OO0.ooOOooO0

class AdClickHandler(val listener: AdapterInitializer) : ItemClickListener {
    override fun onItemClick(
        adapter: Checks,
        view: View,
        position: Int
    ) {
        val viewModel = listener.fragment.getViewModel()
        //检查有效性
        val onResult: (Boolean) -> Unit = {
            if (it) {
                listener.fragment.showAwardDialog(true, position)
            }
        }
        val pair = viewModel.pages[position]
        if (pair != null) {
            when {
                // Only the (false, true) combination opens the dialog; a null entry for the
                // position does nothing at all.
                !pair.first && pair.second -> {
                    onResult(true)
                }

                else                       -> {
                    onResult(false)
                    viewModel.pageListState.setValue(viewModel.pages)
                    //加载数据
                    viewModel.loadPage(
                        ooOOooO0.ooooOoO0(byteArrayOf(), 101), AwardScene.newredpack.name, false,
                        0
                    )
                    viewModel.saveCache()
                }
            }
        }
    }
}
