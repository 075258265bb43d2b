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

/** In the shape of a data-binding generated class, for layout/rnu.xml (EmptyView: icon, tips and button, or the loading area). */
public class RnuBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.tips_view, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.content_group, 4);
        sViewsWithIds.put(R.id.click_area, 5);
    }

    @NonNull public final android.widget.ImageView iconView;
    @NonNull public final android.widget.TextView tipsView;
    @NonNull public final android.widget.TextView button;
    @NonNull public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull public final android.view.View clickArea;

    public RnuBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private RnuBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        iconView = (android.widget.ImageView) b[1];
        tipsView = (android.widget.TextView) b[2];
        button = (android.widget.TextView) b[3];
        contentGroup = (androidx.constraintlayout.widget.Group) b[4];
        clickArea = (android.view.View) b[5];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RnuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rnu, root, attachToRoot, null);
    }

    @NonNull
    public static RnuBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rnu, null, false, null);
    }

    @NonNull
    public static RnuBinding bind(@NonNull View view) {
        return (RnuBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
