/*
 * Binds the gold reward dialog's layout to typed view fields: the container, gold view, reward
 * panel and text, button, close view and ad container. The public constructor has mapBindings walk
 * the inflated tree and place each view whose id appears in sViewsWithIds at that id's index of an
 * array, with the root at index 0; the private constructor then casts each slot into its field.
 * The class declares no variables, so the overrides bind no data, and after construction the
 * fields are all it offers, reached through inflate or bind.
 */
package app.ad.core.main.databinding;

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

/** In the shape of a data-binding generated class, for layout/gold_reward_dialog.xml. */
public class GoldRewardDialogBinding extends ViewDataBinding {
    /**
     * The index each view id takes in the array mapBindings fills. Index 0 is kept for the root,
     * so these run from 1 to 7, and the casts in the private constructor must read the same
     * numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.gold_view, 2);
        sViewsWithIds.put(R.id.reward_panel, 3);
        sViewsWithIds.put(R.id.reward_text, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.close_view, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView;
    @NonNull public final android.widget.LinearLayout rewardPanel;
    @NonNull public final android.widget.TextView rewardText;
    @NonNull public final android.widget.TextView button;
    @NonNull public final android.widget.ImageView closeView;
    @NonNull public final android.widget.FrameLayout adContainer;

    public GoldRewardDialogBinding(DataBindingComponent component, View root) {
        // The array size 8 is the seven mapped ids plus the root; an index in sViewsWithIds at 8
        // or above would fall outside it.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private GoldRewardDialogBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        container = (androidx.constraintlayout.widget.ConstraintLayout) b[1];
        goldView = (com.mc.cpyr.lib_common.widgets.MySelfGoldView) b[2];
        rewardPanel = (android.widget.LinearLayout) b[3];
        rewardText = (android.widget.TextView) b[4];
        button = (android.widget.TextView) b[5];
        closeView = (android.widget.ImageView) b[6];
        adContainer = (android.widget.FrameLayout) b[7];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        // Marks the root with this binding so that a later bind or lookup on that view returns
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GoldRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned type comes from the data-binding mapper for R.layout.gold_reward_dialog;
        // with a null root and attachToRoot false, the view tree stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.gold_reward_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static GoldRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.gold_reward_dialog, null, false, null);
    }

    @NonNull
    public static GoldRewardDialogBinding bind(@NonNull View view) {
        // The cast holds only when the mapper builds this class for the view's layout.
        return (GoldRewardDialogBinding) DataBindingUtil.bind(view);
    }

    /**
     * With 0 observed fields passed to super and no variables, these report no change, refuse
     * every variable id and bind nothing; invalidateAll only schedules the empty rebind, and no
     * pending work is ever reported.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
