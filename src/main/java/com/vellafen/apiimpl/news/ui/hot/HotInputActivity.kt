/*
 * Shows a full-screen search input page and opens the search result as a web page. On start,
 * `initView` finishes every other activity that `ActivityTracker` lists, schedules the keyboard
 * task, makes the status bar transparent with content drawn under it, and fills the editor with
 * the keyword from the launch intent. `initData` gives the search button, editor action and close
 * button listeners, and each listener gets this activity. `submitInput` turns the editor text into
 * a URL through `JumpWebPageImpl`, then either opens `WebPageActivity` or shows a toast.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.activity.tracker.ActivityTracker
import app.ui.base.AppViewModel
import app.ui.base.BaseViewModel
import app.ui.base.binding.BaseBindingActivity
import app.base.lib.common.util.log.Logger as FileStore
import app.module.feature.news.databinding.HotInputBinding
import app.module.feature.news.search.JumpWebPageImpl
import app.hot.input.CloseClickListener
import app.hot.input.HotInputClickListener
import app.hot.input.SearchEditorActionListener
import app.hot.input.ShowKeyboardTask
import app.support.text.codec.impl.TextDecoder
import app.webpage.WebPageActivity
import cn.kandroidzpz.ppctsfun.R
import com.qq.e.base.IBase
import shared.text.StringDecoder

class HotInputActivity : BaseBindingActivity<HotInputBinding, AppViewModel>(), IBase {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 91)
        }
    }

    /**
     * Created while the activity is constructed, so it posts to that thread's looper.
     */
    private val mainHandler: Handler = Handler()

    override fun initView(savedInstanceState: Bundle?) {
        //关闭其它已打开的页面
        ActivityTracker.getInstance().createdActivities.forEach { activity ->
            if (activity != this@HotInputActivity) {
                activity.finish()
            }
        }
        // `ShowKeyboardTask` runs 500 ms later, after `initView` has returned.
        mainHandler.postDelayed(ShowKeyboardTask(this), 500)

        actionBar?.hide()
        supportActionBar?.hide()
        //透明状态栏，内容延伸到状态栏下
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // With the transparent colour set above, these flags let the layout extend under the
        // status bar while the insets stay stable.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        //适配刘海屏幕/异形屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes must be assigned back for the window to apply the new cutout mode.
            window.attributes = lp
        }

        // A missing intent or extra gives an empty keyword, so the editor starts blank.
        val keyword = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 70)) ?: ""
        FileStore.d(
            StringDecoder.decode(byteArrayOf(), 57),
            StringDecoder.decode(byteArrayOf(), 3) + keyword
        )
        binding.searchEdit.setText(keyword)
        // This puts the cursor after the prefilled text, for example at 5 for a five-letter
        // keyword. If the text is null, it falls back to `DEFAULT_INDEX`, which is 0.
        binding.searchEdit.setSelection(binding.searchEdit.text?.length ?: DEFAULT_INDEX)
    }

    override fun initData() {
        binding.searchButton.setOnClickListener(HotInputClickListener(this))
        binding.searchEdit.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
    }

    override fun createViewModel(): AppViewModel {
        return ViewModelProvider(this)[AppViewModel::class.java]
    }

    override fun initObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.wvg
    }

    /**
     * Returns true only when a non-empty URL was found and `WebPageActivity` was started. A null
     * or empty URL shows a short toast and returns false.
     */
    fun submitInput(): Boolean {
        val result: Boolean
        val query = binding.searchEdit.text.toString()
        val url = JumpWebPageImpl.getUrlPrefix(query)
        if (url.isNullOrEmpty()) {
            Toast.makeText(this, TextDecoder.decode(byteArrayOf(), 57), Toast.LENGTH_SHORT).show()
            result = false
        } else {
            WebPageActivity.startActivity(
                this, query, url, 2, null
            )
            result = true
        }
        return result
    }
}
