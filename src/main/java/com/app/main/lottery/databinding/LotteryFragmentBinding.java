package com.app.main.lottery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.turntable.model.TurntableViewModel;
import cn.kandroidzpz.ppctsfun.R;
import com.mc.cpyr.running.common.widgets.UserWalletView;

/** In the shape of a data-binding generated class, for layout/lottery_fragment.xml (includes lottery_content as content). */
public class LotteryFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wallet_view, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    @NonNull public final UserWalletView walletView;
    @NonNull public final LotteryContentBinding content;
    @Nullable protected TurntableViewModel mVm;

    public LotteryFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private LotteryFragmentBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        walletView = (UserWalletView) b[1];
        content = (LotteryContentBinding) DataBindingUtil.bind((View) b[2], component);
        ((LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LotteryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lottery_fragment, root, attachToRoot);
    }

    public void setVm(@Nullable TurntableViewModel vm) { mVm = vm; }

    @Nullable public TurntableViewModel getVm() { return mVm; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
