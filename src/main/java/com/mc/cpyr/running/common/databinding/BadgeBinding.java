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

/** In the shape of a data-binding generated class, for layout/common_wallet_badge.xml (UserWalletView: the gold balance). */
public class BadgeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.gold_text, 2);
    }

    @NonNull public final android.widget.LinearLayout container;
    @NonNull public final android.widget.TextView goldText;

    public BadgeBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private BadgeBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        container = (android.widget.LinearLayout) b[1];
        goldText = (android.widget.TextView) b[2];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_wallet_badge, root, attachToRoot, null);
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.common_wallet_badge, null, false, null);
    }

    @NonNull
    public static BadgeBinding bind(@NonNull View view) {
        return (BadgeBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
