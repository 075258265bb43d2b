/*
 * Exposes only the close icon of the red_five_qualify layout; there are no variables, no observed
 * fields and no bound expressions. Instances come from either inflate overload or from bind. The
 * constructor pair turns the inflated tree into the closeButton field and marks the root as
 * belonging to this binding.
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

/** In the shape of a data-binding generated class, for layout/red_five_qualify.xml. */
public class RedFiveQualifyBinding extends ViewDataBinding {
    /**
     * Only the close button gets a slot, and its index 1 follows the root's index 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 1);
    }

    @NonNull public final android.widget.ImageView closeButton;

    public RedFiveQualifyBinding(DataBindingComponent component, View root) {
        // Two slots: index 0 for the root and index 1 for the close button.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private RedFiveQualifyBinding(DataBindingComponent component, View root, Object[] b) {
        // The 0 sets up no observer slots, so no field change can ever reach onFieldChange.
        super(component, root, 0);
        closeButton = (android.widget.ImageView) b[1];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        // The root's plain tag is cleared just before this line, and this call then stores the
        // binding under the library's own key, where bind looks for it later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RedFiveQualifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root, but the binding still wraps this
        // layout's own root view, not root.
        return DataBindingUtil.inflate(inflater, R.layout.red_five_qualify, root, attachToRoot, null);
    }

    @NonNull
    public static RedFiveQualifyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.red_five_qualify, null, false, null);
    }

    @NonNull
    public static RedFiveQualifyBinding bind(@NonNull View view) {
        return (RedFiveQualifyBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Returning false reports every variable id as unknown, since the layout declares no
     * variables.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    /**
     * Only schedules a rebind, and the empty executeBindings leaves the views as they were
     * inflated.
     */
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
