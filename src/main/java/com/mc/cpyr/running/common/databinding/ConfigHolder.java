package com.mc.cpyr.running.common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/ygs.xml (CommonToolbar: back button and wallet). */
public class ConfigHolder extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.wallet_view, 2);
    }

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout toolbarContainer;
    @NonNull public final android.widget.ImageView backView;
    @NonNull public final com.mc.cpyr.running.common.widgets.UserWalletView walletView;

    public ConfigHolder(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ConfigHolder(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        toolbarContainer = (androidx.constraintlayout.widget.ConstraintLayout) b[0];
        backView = (android.widget.ImageView) b[1];
        walletView = (com.mc.cpyr.running.common.widgets.UserWalletView) b[2];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ConfigHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ygs, root, attachToRoot, null);
    }

    @NonNull
    public static ConfigHolder inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.ygs, null, false, null);
    }

    @NonNull
    public static ConfigHolder bind(@NonNull View view) {
        return (ConfigHolder) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
