/*
 * Binds a reward dialog layout whose LinearLayout root holds a title text, a gold amount text and
 * a close image. The static inflate methods and bind create it through DataBindingUtil. The
 * constructor then copies the id-mapped views from the array mapBindings fills into fields. No
 * variables are declared, so binding passes and setVariable have nothing to do.
 */
package app.cashout.mine.reward.databinding;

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

/** In the shape of a data-binding generated class, for layout/awards_issued.xml. */
public class AwardsIssuedBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 are the array indexes the private constructor reads for the title, gold text
     * and close image.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_issued_title, 1);
        sViewsWithIds.put(R.id.tv_awards_issued_gold_txt, 2);
        sViewsWithIds.put(R.id.close_button, 3);
    }

    @NonNull public final android.widget.TextView tvIssuedTitle;
    @NonNull public final android.widget.TextView tvAwardsIssuedGoldTxt;
    @NonNull public final android.widget.ImageView closeButton;

    public AwardsIssuedBinding(DataBindingComponent component, View root) {
        // Size 4 is slot 0 for the root plus the three mapped ids.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private AwardsIssuedBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        tvIssuedTitle = (android.widget.TextView) b[1];
        tvAwardsIssuedGoldTxt = (android.widget.TextView) b[2];
        closeButton = (android.widget.ImageView) b[3];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        // The root's layout tag has just been cleared, and the binding now sets itself as the
        // root's tag so bind can find it again. Slot 0 must be a LinearLayout or the earlier cast
        // throws.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AwardsIssuedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component selects the default binding component. attachToRoot decides whether the
        // inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.awards_issued, root, attachToRoot, null);
    }

    @NonNull
    public static AwardsIssuedBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.awards_issued, null, false, null);
    }

    @NonNull
    public static AwardsIssuedBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from awards_issued.
        return (AwardsIssuedBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    /**
     * Only schedules a rebind, which reaches the empty executeBindings.
     */
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
