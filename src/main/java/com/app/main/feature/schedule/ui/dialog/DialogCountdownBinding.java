package com.app.main.feature.schedule.ui.dialog;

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

/** In the shape of a data-binding generated class, for layout/pjd.xml. */
public class DialogCountdownBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.countdown_text, 1);
    }

    @NonNull public final android.widget.TextView countdownText;

    public DialogCountdownBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private DialogCountdownBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        countdownText = (android.widget.TextView) b[1];
        ((android.view.ViewGroup) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pjd, root, attachToRoot, null);
    }

    @NonNull
    public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.pjd, null, false, null);
    }

    @NonNull
    public static DialogCountdownBinding bind(@NonNull View view) {
        return (DialogCountdownBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
