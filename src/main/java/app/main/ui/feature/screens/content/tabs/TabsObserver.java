/*
 * Applies a loaded list of pages to the tabs screen. The loading view is hidden first. A non-empty
 * successful result attaches the pager adapter if needed, hands it the pages, then gives each tab
 * a custom TabTextView showing its page title. An empty result shows the empty view only when the
 * adapter has no pages yet, and a failure does the same and also shows a short toast. The tab
 * count is read after the adapter is notified, and each tab's page is looked up by the same index.
 */
package app.main.ui.feature.screens.content.tabs;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.kandroidzpz.ppctsfun.R;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import app.page.model.PageInfo;
import app.main.data.result.LoadResult;
import app.main.ui.feature.binding.FragmentTabsBinding;
import app.ad.listener.BinderHelper;
import app.main.ui.feature.widget.TabTextView;

import lib.lifecycle.ValueObserver;
import lib.strings.StringDecoder;
import lib.widget.text.sizing.TextSizer;

public final class TabsObserver implements ValueObserver {
    public final TabsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TabsFragment tabsFragment = this.fragment;
        LoadResult result = (LoadResult) obj;
        TabsFragment.Companion companion = TabsFragment.companion;
        ((FragmentTabsBinding) tabsFragment.getTabsBinding()).loadingView.setVisibility(8);
        if (result.isSuccess()) {
            List list = (List) result.data;
            if (!(list == null || list.isEmpty())) {
                // Attached only once, on the first non-empty result.
                if (((FragmentTabsBinding) tabsFragment.getTabsBinding()).viewPager.getAdapter() == null) {
                    ((FragmentTabsBinding) tabsFragment.getTabsBinding()).viewPager.setAdapter(tabsFragment.getPagerAdapter());
                }
                TabsFragment.TabPagerAdapter pagerAdapter = tabsFragment.getPagerAdapter();
                // The pages are swapped before the notification so that the tabs read below match
                // the new list.
                pagerAdapter.pages = list;
                pagerAdapter.notifyPagesChanged();
                // For each index i, tab i gets the title of page i; with three pages, tabs 0, 1
                // and 2 each get their own page's title.
                int tabCount = ((FragmentTabsBinding) tabsFragment.getTabsBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    // Walks indices 0 to tabCount - 1; i4 is the next index and the method returns
                    // once it reaches tabCount.
                    int i3 = 0;
                    while (true) {
                        int i4 = i3 + 1;
                        TabLayout.Tab tab = ((FragmentTabsBinding) tabsFragment.getTabsBinding()).tabLayout.getTabAt(i3);
                        if (tab != null) {
                            List<PageInfo> list2 = tabsFragment.getPagerAdapter().pages;
                            PageInfo pageInfo = list2 == null ? null : list2.get(i3);
                            if (pageInfo != null) {
                                // The title is set on the tab itself and again on the custom view
                                // that replaces the tab's default layout.
                                tab.setText(pageInfo.title);
                                // Each tab shows its page title in a custom text view.
                                BinderHelper binderHelper = BinderHelper.INSTANCE;
                                Context requireContext = tabsFragment.requireContext();
                                TabTextView tabTextView = new TabTextView(requireContext, null, 0, 6);
                                tabTextView.setText(pageInfo.title);
                                TextSizer sizer = tabTextView.sizer;
                                // The sizer records 18 in unit 1, which is
                                // TypedValue.COMPLEX_UNIT_DIP, and applies 18 times its scale, so
                                // a scale of 1.0 gives 18 dp text.
                                sizer.textSize = 18.0f;
                                sizer.unit = 1;
                                sizer.textView.setTextSize(1, sizer.scale * 18.0f);
                                // R.color.gyb is loaded as a colour state list, so the text colour
                                // can vary with the view's state.
                                tabTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.gyb));
                                tab.setCustomView(tabTextView);
                            }
                        }
                        if (i4 >= tabCount) {
                            return;
                        }
                        i3 = i4;
                    }
                }
            } else {
                // An empty result keeps any pages already shown; the empty view appears only if
                // none were loaded before.
                Collection pages = tabsFragment.getPagerAdapter().pages;
                if (pages == null || pages.isEmpty()) {
                    ((FragmentTabsBinding) tabsFragment.getTabsBinding()).emptyLayout.emptyView.setVisibility(0);
                }
            }
        } else {
            Collection pages = tabsFragment.getPagerAdapter().pages;
            if (pages == null || pages.isEmpty()) {
                ((FragmentTabsBinding) tabsFragment.getTabsBinding()).emptyLayout.emptyView.setVisibility(0);
            }
            // The short toast (length 0) appears on every failure, even when earlier pages stay
            // visible.
            Toast.makeText(tabsFragment.requireContext(), StringDecoder.decode(new byte[]{}, 214), 0).show();
        }
    }

    public TabsObserver(TabsFragment tabsFragment) {
        this.fragment = tabsFragment;
    }
}
