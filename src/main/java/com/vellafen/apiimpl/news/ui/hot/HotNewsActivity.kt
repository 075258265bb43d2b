/*
 * Hosts `HotNewsFragment` in the platform content container and passes it a fixed type string and
 * the keyword from the launch intent as arguments. `initView` builds a new fragment on every call,
 * and `onNewIntent` calls it again, so each new intent replaces the fragment shown. The binding,
 * data and observer hooks are empty.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity
import app.storage.FragmentSwitcher
import app.base.lib.common.util.log.Logger as FileStore
import app.module.feature.news.ui.hot.HotNewsFragment
import app.support.text.codec.impl.TextDecoder
import shared.text.StringDecoder

class HotNewsActivity : BaseActivity() {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 31)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // A missing intent or extra becomes an empty string, so the fragment always receives a
        // non-null keyword.
        val keyword = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 210)) ?: ""
        FileStore.d(
            TextDecoder.decode(byteArrayOf(), 6),
            StringDecoder.decode(byteArrayOf(), 216) + keyword
        )

        val fragmentManager = supportFragmentManager
        val type = TextDecoder.decode(byteArrayOf(), 164)
        val arguments = Bundle()
        arguments.putString(TextDecoder.decode(byteArrayOf(), 38), type)
        arguments.putString(TextDecoder.decode(byteArrayOf(), 222), keyword)
        val hotNewsFragment: Fragment = HotNewsFragment()
        // The arguments are attached before the fragment is handed to `FragmentSwitcher`, so they
        // are present when the fragment is created.
        hotNewsFragment.arguments = arguments
        // `android.R.id.content` is the root content view of the window.
        FragmentSwitcher.replaceFragment(fragmentManager, hotNewsFragment, android.R.id.content)
    }

    override fun initBinding() {
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initView(null)
    }
}
