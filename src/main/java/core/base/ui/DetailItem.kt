package core.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base page. When created it runs, in order: [setupWindow] (window and content view),
 * [setupView], [initData] and [loadFragment].
 */
abstract class DetailItem : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        setupView()
        initData(savedInstanceState)
        loadFragment()
    }

    open fun setupWindow(savedInstanceState: Bundle?) {}

    open fun setupView() {}

    open fun initData(preValue: Bundle?) {}

    open fun loadFragment() {}
}
