package app.base.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** A detail page: puts up its content in [initContentView] when created; [navigateBack] leaves it as the back key does. */
abstract class DetailItem : FragmentActivity() {

    abstract fun initContentView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }

    fun navigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }
}
