/*
 * Looks up a Navigator.Route2 in RouterHolder, stores it again under a second key, then fills two
 * containers with fragments obtained from ARouter. If no Route2 is found, the activity finishes
 * before adding any fragment. A lazily created FileStore holds a file chooser callback and request
 * code, which onActivityResult answers and then clears.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment as PageFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.base.ui.DetailItem
import app.cache.web.WebViewModel as FileStore
import app.cache.web.Navigator
import app.router.holder.RouterHolder
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import oo00oooO.oOOO0OO0.ooOOooO0

@Route(path = "/pipe/page/web")
class WebActivity : DetailItem() {
    /**
     * Both container ids must exist in R.layout.m5r, which initContentView sets.
     */
    val firstContainerId = R.id.dvc
    val secondContainerId = R.id.vkq

    init {
        // 解码结果未被使用
        ooOOooO0.ooooOoO0(byteArrayOf(), 39)
    }

    /**
     * NewInstanceFactory needs FileStore to have a no-argument constructor; the instance is scoped
     * to this activity.
     */
    val viewModel: FileStore by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FileStore::class.java)
    }

    override fun initContentView() {
        setContentView(R.layout.m5r)
    }

    /**
     * Each call commits its own fade transaction; commit runs asynchronously, so the fragment
     * attaches later.
     */
    fun replaceFragment(fragment: PageFragment, containerViewId: Int) {
        supportFragmentManager.beginTransaction()
            .apply {
                replace(containerViewId, fragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }
            .commit()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 将文件选择结果回传给 ViewModel 中保存的回调
        viewModel.run {
            // An OK result with the matching request code sends the chosen Uri, and a cancel with
            // any request code sends null. Other result codes leave the callback set.
            if (resultCode == Activity.RESULT_OK && requestCode == fileChooserRequestCode) {
                val result = data?.takeIf { resultCode == Activity.RESULT_OK }?.data
                filePathCallback?.onReceiveValue(arrayOf(result!!))
                filePathCallback = null
            } else if (resultCode == Activity.RESULT_CANCELED) {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paramsKey = ooOOooO0.ooooOoO0(byteArrayOf(), 20)
        val sourceRoute =
            RouterHolder.instance.get(paramsKey) as? Navigator.Route2 ?: run {
                finish()
                return
            }
        RouterHolder.instance.put(ooOOooO0.ooooOoO0(byteArrayOf(), 162), sourceRoute)

        // 通过路由获取两个 Fragment 的实例
        val first = ARouter.getInstance().build(ooOOooO0.ooooOoO0(byteArrayOf(), 122))
            .navigation() as PageFragment
        val second = ARouter.getInstance().build(ooOOooO0.ooooOoO0(byteArrayOf(), 146))
            .navigation() as PageFragment

        replaceFragment(first, firstContainerId)
        replaceFragment(second, secondContainerId)
    }
}
