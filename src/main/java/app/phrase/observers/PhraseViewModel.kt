/*
 * Holds data for a phrase screen and handles the reward dialog's callbacks. Creation launches
 * clearPhrase and loadConfig as separate coroutines, so neither waits for the other. In
 * onValueChanged, a positive value first passes a status code to statusData and waits 300 ms.
 * Then, only if isActive is set, config is reloaded and clickCount grows by one.
 */
package app.phrase.observers

import android.util.Log
import android.widget.Toast
import app.base.ui.BaseViewModel
import app.common.core.base.di.holder.ComponentHolder
import app.layout.model.Item
import app.layout.model.Label
import app.layout.model.Segment
import app.layout.model.SnapshotCell
import app.provider.ItemProvider
import app.provider.PhraseRewardDialog
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import oo00oooO.oo00oooO.O0O0000

class PhraseViewModel : BaseViewModel(), PhraseRewardDialog.PhraseRewardListener {

    /*  奖励弹窗，回调到本 ViewModel   */
    val lazyNavigator = lazy {
        PhraseRewardDialog().apply {
            listener = this@PhraseViewModel
        }
    }

    val groupData = O0O0000<Segment>()

    val itemData = O0O0000<SnapshotCell>()

    val state by lazy { ItemProvider() }

    val detailData = O0O0000<Item>()

    val statusData = O0O0000<Int>()

    val clickCount = O0O0000(0)

    /**
     * Volatile so the coroutines launched in onValueChanged see writes made on other threads.
     */
    @Volatile
    var isActive = false

    var isLoaded = false

    /*  在当前分组中查找与标题相同的条目   */
    fun findMatchingItem(): Label? {
        // Null when no segment is held or when no subsegment's text equals the segment title;
        // otherwise the first matching label.
        val match = groupData.oOOoo0Oo()
        if (match == null) {
            Log.i(
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 4),
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 146)
            )
            return null
        }
        for (label in match.subsegments) {
            if (label.text == match.title) {
                return label
            }
        }
        return null
    }

    init {
        launch {
            clearPhrase(this@PhraseViewModel)
        }
        launch {
            loadConfig()
        }
    }

    override fun onValueChanged(value: Float) {
        Log.i(
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 76),
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 191) + isActive +
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 151) + value
        )
        launch {
            if (value > 0) {
                // The code is 1 when isActive is set, else 2; isActive is read again after the
                // delay, so it may have changed by then.
                statusData.oo00O00o(if (isActive) 1 else 2)
                /*  延迟300毫秒 */
                delay(300L)
            }
            if (isActive) {
                // Launched as a child coroutine, so the counter update below does not wait for the
                // reload.
                launch { loadConfig() }
                val count = clickCount.oOOoo0Oo()
                // A null count counts as 0: null becomes 1, and 3 becomes 4.
                clickCount.oo00O00o((count ?: 0) + 1) // 保证不为空
            }
        }
    }

    /**
     * Builds one log line from value, then index (handed with builder to a helper), then type, and
     * logs it under tag.
     */
    override fun onAward(value: Float, index: Int, type: GameAwardType) {
        val tag = oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 241)
        val builder = StringBuilder()
        builder.append(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 199))
        builder.append(value)
        oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0oOoO(byteArrayOf(), 61, builder, index)
        Log.i(tag, builder.append(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 72)).append(type).toString())
    }

    fun showToast(str: String?) {
        Toast.makeText(
            ComponentHolder.baseAppComponent.context(),
            str,
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
