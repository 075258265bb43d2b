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

/** In the shape of a data-binding generated class, for layout/text_toolbar.xml (TextToolbar: back, title and menu texts). */
public class TextToolbarBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.menu_view, 3);
    }

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull public final android.widget.TextView backView;
    @NonNull public final android.widget.TextView titleView;
    @NonNull public final android.widget.TextView menuView;

    public TextToolbarBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private TextToolbarBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        container = (androidx.constraintlayout.widget.ConstraintLayout) b[0];
        backView = (android.widget.TextView) b[1];
        titleView = (android.widget.TextView) b[2];
        menuView = (android.widget.TextView) b[3];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TextToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.text_toolbar, root, attachToRoot, null);
    }

    @NonNull
    public static TextToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.text_toolbar, null, false, null);
    }

    @NonNull
    public static TextToolbarBinding bind(@NonNull View view) {
        return (TextToolbarBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
