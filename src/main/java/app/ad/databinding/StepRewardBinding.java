package app.ad.databinding;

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

/** In the shape of a data-binding generated class, for layout/dialog_step_reward.xml. */
public class StepRewardBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.amount_view, 2);
        sViewsWithIds.put(R.id.rule_view, 3);
        sViewsWithIds.put(R.id.close_view, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
    }

    @NonNull public final android.widget.TextView titleView;
    @NonNull public final android.widget.TextView amountView;
    @NonNull public final android.widget.TextView ruleView;
    @NonNull public final app.ad.dialog2.CloseView closeView;
    @NonNull public final android.widget.FrameLayout adContainer;

    public StepRewardBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private StepRewardBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        titleView = (android.widget.TextView) b[1];
        amountView = (android.widget.TextView) b[2];
        ruleView = (android.widget.TextView) b[3];
        closeView = (app.ad.dialog2.CloseView) b[4];
        adContainer = (android.widget.FrameLayout) b[5];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static StepRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_step_reward, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
