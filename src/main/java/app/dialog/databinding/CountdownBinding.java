package app.dialog.databinding;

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

/** In the shape of a data-binding generated class, for layout/t11.xml. */
public class CountdownBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reward_text, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
    }

    @NonNull public final android.widget.TextView rewardText;
    @NonNull public final app.ad.dialog2.CloseView actionButton;
    @NonNull public final android.widget.ImageView closeButton;
    @NonNull public final android.widget.FrameLayout adContainer;

    public CountdownBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private CountdownBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        rewardText = (android.widget.TextView) b[1];
        actionButton = (app.ad.dialog2.CloseView) b[2];
        closeButton = (android.widget.ImageView) b[3];
        adContainer = (android.widget.FrameLayout) b[4];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.t11, root, attachToRoot, null);
    }

    @NonNull
    public static CountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.t11, null, false, null);
    }

    @NonNull
    public static CountdownBinding bind(@NonNull View view) {
        return (CountdownBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
