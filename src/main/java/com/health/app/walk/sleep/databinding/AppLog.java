package com.health.app.walk.sleep.databinding;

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

/** In the shape of a data-binding generated class, for layout/t_s.xml. */
public class AppLog extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start_time_text, 1);
        sViewsWithIds.put(R.id.end_time_text, 2);
        sViewsWithIds.put(R.id.duration_text, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    @NonNull public final android.widget.TextView startTimeText;
    @NonNull public final android.widget.TextView endTimeText;
    @NonNull public final android.widget.TextView durationText;
    @NonNull public final android.widget.ImageView closeButton;
    @NonNull public final android.widget.Button confirmButton;

    public AppLog(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private AppLog(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        startTimeText = (android.widget.TextView) b[1];
        endTimeText = (android.widget.TextView) b[2];
        durationText = (android.widget.TextView) b[3];
        closeButton = (android.widget.ImageView) b[4];
        confirmButton = (android.widget.Button) b[5];
        ((android.view.ViewGroup) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AppLog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.t_s, root, attachToRoot, null);
    }

    @NonNull
    public static AppLog inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.t_s, null, false, null);
    }

    @NonNull
    public static AppLog bind(@NonNull View view) {
        return (AppLog) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
