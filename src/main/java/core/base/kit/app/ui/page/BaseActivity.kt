package core.base.kit.app.ui.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base page: the subclass builds its views in [initView] when the page is created. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    abstract fun initView()
}
