/*
 * Binds a dialog layout whose LinearLayout root holds a gold amount text, an action button text
 * and a close image. Instances come from the static inflate methods or from bind, both of which go
 * through DataBindingUtil. The constructor copies the id-mapped views out of the array mapBindings
 * fills. No variables are declared, so setVariable declines every id and executeBindings has no
 * work.
 */
package app.cashout.databinding;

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

/** In the shape of a data-binding generated class, for layout/run_mine_dialog_act_end.xml. */
public class RunMineDialogActEndBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 match the array indexes the private constructor reads into its fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.act_end_gold_tv, 1);
        sViewsWithIds.put(R.id.act_end_btn, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
    }

    @NonNull public final android.widget.TextView actEndGoldTv;
    @NonNull public final android.widget.TextView actEndBtn;
    @NonNull public final android.widget.ImageView closeBtn;

    public RunMineDialogActEndBinding(DataBindingComponent component, View root) {
        // Size 4 is the root in slot 0 plus the three mapped views.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private RunMineDialogActEndBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        actEndGoldTv = (android.widget.TextView) b[1];
        actEndBtn = (android.widget.TextView) b[2];
        closeBtn = (android.widget.ImageView) b[3];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RunMineDialogActEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component means the default binding component is used. With attachToRoot false,
        // the caller adds the view to root itself.
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_dialog_act_end, root, attachToRoot, null);
    }

    @NonNull
    public static RunMineDialogActEndBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_dialog_act_end, null, false, null);
    }

    @NonNull
    public static RunMineDialogActEndBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from run_mine_dialog_act_end.
        return (RunMineDialogActEndBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Returns false for every id, telling the caller that no variable was set.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
