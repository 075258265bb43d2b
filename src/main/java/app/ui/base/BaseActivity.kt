/*
 * Runs a fixed setup sequence in onCreate: after the superclass call, initBinding, initView,
 * initData and initObserver run in that order, once per onCreate.
 */
package app.ui.base

import android.os.Bundle
import com.qq.e.base.IBase
import oo00oooO.ooO00oO.oOOO0o0o.oo00O00o

abstract class BaseActivity : oo00O00o() , IBase {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化databinding
        initBinding()
        initView(savedInstanceState)
        initData()
        initObserver()
    }

    abstract fun initBinding()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun initObserver()
}
