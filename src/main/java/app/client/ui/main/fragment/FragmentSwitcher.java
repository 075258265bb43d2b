/*
 * Observes page-load results for a WebFragment2 host and picks the child fragment to show in it.
 * onChanged reads a PageConfig from the emitted KeyedValue and builds a NewsDetailFragment,
 * HotNewsFragment or TabsFragment, passing the host's mode and URL as arguments where needed. A
 * chosen fragment replaces the host's attached child and is placed into the host's container
 * through the storage-package FragmentSwitcher helper, with the progress view hidden. When no
 * fragment is chosen, the progress view is shown instead.
 */
package app.client.ui.main.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import cn.kandroidzpz.ppctsfun.R;

import app.navigation.fragment.DefaultTagLogTree;
import app.page.model.PageConfig;
import app.logging.tree.AdLogger;
import app.media.item.KeyedValue;
import app.drama.fragment.WebBinding;
import app.module.feature.news.ui.hot.HotNewsFragment;
import app.ui.fragment.WebFragment2;
import app.dialog.click.TabsFragment;
import app.hot.news.NewsDetailFragment;
import app.codec.text.impl.bytes.DeviceIdStringDecoder;

import common.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 片段切换器。
 *
 * 该观察者根据页面加载结果选择合适的片段（Fragment）并进行切换：
 * - 如果结果不成功，则不创建片段，显示占位视图；
 * - 如果结果中没有页面信息，则记录日志并显示占位视图；
 * - 如果页面信息的类型代码（kind code）为 2，则使用详情片段进行替换；
 * - 对于其余类型，将根据宿主中的位置进行处理：
 *   * 位置为 1 时，使用热门片段；
 *   * 其余位置使用标签（tabs）片段进行替换。
 */
public final class FragmentSwitcher implements Observer {
    /**
     * 观测宿主
     */
    public final WebFragment2 host;

    /**
     * @param host 观测宿主
     */
    public FragmentSwitcher(WebFragment2 host) {
        this.host = host;
    }

    /**
     * Runs on each emission; the value must be a KeyedValue, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void onChanged(Object object) {
        WebFragment2 host = this.host;
        KeyedValue result = (KeyedValue) object;
        WebFragment2.Companion hostCompanion = WebFragment2.Companion;
        // Kotlin's Intrinsics checks throw NullPointerException if the host or the emitted result
        // is null, so the branches below can dereference both.
        Intrinsics.checkNotNullParameter(host, DeviceIdStringDecoder.decode(new byte[0], 140));
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[0], 213));
        Fragment fragment = null;
        // A page config is read only when isNone() returns true; for any other result, fragment
        // stays null and the last branch shows the progress view.
        if (result.isNone()) {
            PageConfig pageInfo = (PageConfig) result.value;
            // A missing page config is only logged, which leaves fragment null.
            if (pageInfo == null) {
                AdLogger.LogHelper.info(DefaultTagLogTree.INSTANCE, StringDecoder.decode(new byte[0], 14), DeviceIdStringDecoder.decode(new byte[0], 72));
            } else if (pageInfo.kindCode() == 2) {
                // The kind code is checked before the mode, so kind 2 gets the detail fragment
                // even when the mode is 1.
                NewsDetailFragment.Companion newsCompanion = NewsDetailFragment.Companion;
                int position = host.getMode();
                String url = host.getUrl();
                Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[0], 156));
                // The detail fragment receives the host mode as an int and the URL as a string,
                // under two keys in a new Bundle.
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(new byte[0], 172), position);
                bundle.putString(StringDecoder.decode(new byte[0], 93), url);
                NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
                NewsDetailFragment newsDetailFragment2 = newsDetailFragment;
                fragment = newsDetailFragment;
                newsDetailFragment2.setArguments(bundle);
            } else {
                int position = host.getMode();
                // For every other kind code, mode 1 gives a HotNewsFragment with no arguments. For
                // example, kind 3 with mode 1 gives the hot fragment, while kind 3 with mode 4
                // gives tabs.
                if (position == 1) {
                    fragment = new HotNewsFragment();
                } else {
                    TabsFragment.Companion tabsCompanion = TabsFragment.Companion;
                    String url = host.getUrl();
                    // The URL must be non-null here, or the check throws before any fragment is
                    // created.
                    Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[0], 136));
                    Bundle bundle = new Bundle();
                    bundle.putInt(DeviceIdStringDecoder.decode(new byte[0], 25), position);
                    bundle.putString(StringDecoder.decode(new byte[0], 244), url);
                    TabsFragment tabsFragment = new TabsFragment();
                    TabsFragment tabsFragment2 = tabsFragment;
                    fragment = tabsFragment;
                    tabsFragment2.setArguments(bundle);
                }
            }
        }
        // The old child is removed and the new one is recorded on the host before the replace
        // transaction runs; an empty string is passed as the tag.
        if (fragment != null) {
            host.removeAttachedFragment();
            host.setChildFragment(fragment);
            ((WebBinding) host.getBinding()).progressView.setVisibility(8);
            app.storage.FragmentSwitcher fragmentUtils = app.storage.FragmentSwitcher.INSTANCE;
            FragmentManager fragmentManager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, DeviceIdStringDecoder.decode(new byte[0], 73));
            int containerId = R.id.xyb;
            fragmentUtils.replaceFragment(fragmentManager, fragment, containerId, "");
        } else {
            ((WebBinding) host.getBinding()).progressView.setVisibility(0);
        }
    }
}
