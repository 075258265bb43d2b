/*
 * Binds the five id-tagged views of the withdraw_cash layout to typed fields, so callers reach
 * them without looking views up. The public constructor has mapBindings fill an array from
 * sViewsWithIds, and the private one casts each slot into its field, clears the root's tag and
 * registers the binding on the root. The layout declares no variables, so rebinding changes
 * nothing.
 */
package app.common.lib.ui.databinding;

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

/** In the shape of a data-binding generated class, for layout/withdraw_cash.xml. */
public class WithdrawCashBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so ids start at
     * 1, and a new view takes the next free index and a larger array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.btn_withdraw, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
    }

    @NonNull public final android.widget.TextView tvAmount;
    @NonNull public final android.widget.TextView tvTip;
    @NonNull public final android.widget.TextView btnWithdraw;
    @NonNull public final android.widget.ImageView ivClose;
    @NonNull public final com.mc.cpyr.lib_common.widgets.CashProgressLayout progressView;

    public WithdrawCashBinding(DataBindingComponent component, View root) {
        // 6 is the array size: the root plus the five tagged views. A smaller size would leave a
        // slot out of range for the casts below.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private WithdrawCashBinding(DataBindingComponent component, View root, Object[] b) {
        // The 0 means no observable fields, which matches onFieldChange always returning false.
        super(component, root, 0);
        tvAmount = (android.widget.TextView) b[1];
        tvTip = (android.widget.TextView) b[2];
        btnWithdraw = (android.widget.TextView) b[3];
        ivClose = (android.widget.ImageView) b[4];
        progressView = (com.mc.cpyr.lib_common.widgets.CashProgressLayout) b[5];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        // Stores this binding on the root view, so a later bind of that view returns it instead of
        // mapping the views again.
        setRootTag(root);
        // This only requests a rebind. executeBindings is empty, so no view text or state comes
        // from data.
        invalidateAll();
    }

    @NonNull
    public static WithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The trailing null is the DataBindingComponent. With a non-null root and attachToRoot
        // true, the inflated layout is added to that parent.
        return DataBindingUtil.inflate(inflater, R.layout.withdraw_cash, root, attachToRoot, null);
    }

    @NonNull
    public static WithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.withdraw_cash, null, false, null);
    }

    @NonNull
    public static WithdrawCashBinding bind(@NonNull View view) {
        // The cast throws if the view's layout belongs to a different binding class.
        return (WithdrawCashBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
