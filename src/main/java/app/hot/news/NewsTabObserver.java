/*
 * Observes a Boolean for NewsDetailFragment. When the value is true, it hides the loading view,
 * builds a news widget through DPSdk's factory from the view model's params, and shows that
 * widget's fragment in the host's child fragment manager. When the value is false, it calls
 * SdkInitializer.init with the host context and the view model's loaded value.
 */
package app.hot.news;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import cn.kandroidzpz.ppctsfun.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.report.crash.FragmentUtil;

import app.databinding.NewsDetailBinding;
import app.ad.listener.SdkInitializer;

import app.support.text.codec.strings.StringCodec;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

import oo00oooO.oOOO0OO0.ooOOooO0;

public final class NewsTabObserver implements Observer {
    public final NewsDetailFragment host;

    public NewsTabObserver(NewsDetailFragment owner) {
        this.host = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsDetailFragment owner = this.host;
        Boolean bool = (Boolean) obj;
        NewsDetailFragment.Companion companion = NewsDetailFragment.Companion;
        String ownerLabel = StringCodec.decode(new byte[]{}, 102);
        o0oOoO.oO0o0oO0(owner, ownerLabel);
        String valueLabel = ooOOooO0.ooooOoO0(new byte[]{}, 202);
        o0oOoO.oOOoo0Oo(bool, valueLabel);
        // The Boolean is unboxed here, so a null value throws NullPointerException.
        if (bool) {
            ((NewsDetailBinding) owner.getBinding()).loading.setVisibility(8);
            NewsViewModel newsViewModel = (NewsViewModel) owner.getViewModel();
            int position = owner.position;
            // A null view model fails here, before any DPSdk call.
            Objects.requireNonNull(newsViewModel);
            IDPWidget iDPWidget;
            // Position 1 gets the single-tab widget; every other position, including 0, gets the
            // multi-tab one.
            if (position == 1) {
                IDPWidget createNewsOneTab = DPSdk.factory().createNewsOneTab(newsViewModel.createParams());
                o0oOoO.oOOoo0Oo(createNewsOneTab, ooOOooO0.ooooOoO0(new byte[]{}, 204));
                iDPWidget = createNewsOneTab;
            } else {
                IDPWidget createNewsTabs = DPSdk.factory().createNewsTabs(newsViewModel.createParams());
                o0oOoO.oOOoo0Oo(createNewsTabs, StringCodec.decode(new byte[]{}, 66));
                iDPWidget = createNewsTabs;
            }
            Fragment fragment = iDPWidget.getFragment();
            String fragmentLabel = StringCodec.decode(new byte[]{}, 26);
            o0oOoO.oOOoo0Oo(fragment, fragmentLabel);
            FragmentManager childFragmentManager = owner.getChildFragmentManager();
            String managerLabel = StringCodec.decode(new byte[]{}, 48);
            o0oOoO.oOOoo0Oo(childFragmentManager, managerLabel);
            // The widget's fragment goes into the R.id.xyb container with an empty tag.
            FragmentUtil.INSTANCE.showFragment(childFragmentManager, fragment, R.id.xyb, "");
            return;
        }
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context requireContext = owner.requireContext();
        o0oOoO.oOOoo0Oo(requireContext, ooOOooO0.ooooOoO0(new byte[]{}, 143));
        SdkInitializer.INSTANCE.init(requireContext, ((NewsViewModel) owner.getViewModel()).getLoadedValue());
    }
}
