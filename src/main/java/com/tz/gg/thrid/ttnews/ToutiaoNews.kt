/*
 * Declares an ARouter provider service for news items: building a FragmentHost from item fields,
 * opening an item within a context, and mapping a fragment to a news fragment.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.fragment.host.FragmentHost
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews : IProvider {
    fun getNewsItem(
        newsId: String,
        authorId: String,
        groupId: String,
        title: String,
        source: String,
        sourceImg: String,
    ): FragmentHost

    fun openNews(context: Context, newsId: String, groupId: String, title: String, source: Boolean)

    /**
     * The result is nullable, so callers must handle a null return.
     */
    fun getNewsFragment(fragment: Fragment): Fragment?
}
