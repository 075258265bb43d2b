/*
 * Gives the countdown dialog's countdown text and ticker row as typed fields. The public
 * constructor has mapBindings put each listed view at its index of an array, with the root at 0,
 * and the private constructor casts them into the fields. Every binding override is empty or
 * returns false, so the class only holds these two views.
 */
package app.ad.reward.ui.databinding;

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

/** In the shape of a data-binding generated class, for layout/countdown_dialog.xml. */
public class CountdownDialogBinding extends ViewDataBinding {
    /**
     * Two ids, slots 1 and 2; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.countdown_text, 1);
        sViewsWithIds.put(R.id.ticker_row, 2);
    }

    @NonNull public final android.widget.TextView countdownText;
    @NonNull public final android.widget.LinearLayout tickerRow;

    public CountdownDialogBinding(DataBindingComponent component, View root) {
        // Three slots: the two mapped ids plus the root. A view id added to sViewsWithIds needs
        // this count raised.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private CountdownDialogBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        countdownText = (android.widget.TextView) b[1];
        tickerRow = (android.widget.LinearLayout) b[2];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        // Lets a later bind on the root view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CountdownDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.countdown_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static CountdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.countdown_dialog, null, false, null);
    }

    @NonNull
    public static CountdownDialogBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from layout/countdown_dialog.xml through the
        // mapper.
        return (CountdownDialogBinding) DataBindingUtil.bind(view);
    }

    /**
     * No variables and no observed fields, so nothing is ever bound and the rebind that
     * invalidateAll asks for does nothing.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
