/*
 * Binds the money_task layout: title and reward texts, an action text, a close icon and a
 * CashProgressLayout, each as a typed field. Inflate and bind hand back an instance, the
 * constructors fill the fields from six mapped slots, and the FrameLayout root is marked as
 * belonging to this binding. With no variables, no observers and an empty executeBindings, texts
 * and progress are set by callers through the fields.
 */
package app.common.lib.core.databinding;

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

/** In the shape of a data-binding generated class, for layout/money_task.xml. */
public class MoneyTaskBinding extends ViewDataBinding {
    /**
     * The five ids take slots 1 to 5. The constructor must read the same indices in the same
     * types.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.reward_text, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.progress_layout, 5);
    }

    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView rewardText;
    @NonNull public final android.widget.TextView actionButton;
    @NonNull public final android.widget.ImageView closeButton;
    @NonNull public final com.mc.cpyr.lib_common.widgets.CashProgressLayout progressLayout;

    public MoneyTaskBinding(DataBindingComponent component, View root) {
        // 6 is five id slots plus the root.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private MoneyTaskBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        titleText = (android.widget.TextView) b[1];
        rewardText = (android.widget.TextView) b[2];
        // actionButton is a TextView field, so the layout's view must be a TextView or a subclass.
        actionButton = (android.widget.TextView) b[3];
        closeButton = (android.widget.ImageView) b[4];
        // The cast needs the view at progress_layout to be a CashProgressLayout; any other type
        // throws.
        progressLayout = (com.mc.cpyr.lib_common.widgets.CashProgressLayout) b[5];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        // Stores the binding on the root; bind on that view then returns this object.
        setRootTag(root);
        // Schedules a rebind that does nothing, because executeBindings is empty.
        invalidateAll();
    }

    @NonNull
    public static MoneyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null component gives the binding no DataBindingComponent; nothing bound here needs
        // one.
        return DataBindingUtil.inflate(inflater, R.layout.money_task, root, attachToRoot, null);
    }

    @NonNull
    public static MoneyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: layout_ attributes of the root stay unused until the caller attaches the
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.money_task, null, false, null);
    }

    @NonNull
    public static MoneyTaskBinding bind(@NonNull View view) {
        // The cast fails for a view whose layout maps to another binding class.
        return (MoneyTaskBinding) DataBindingUtil.bind(view);
    }

    /**
     * Returns false, because nothing is observed.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
