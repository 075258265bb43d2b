/*
 * Keeps a progress bar and a max label in step with a CashProgressLayout. After setLayout, each
 * rebind reads the layout's three observable fields, registers on them and copies their values
 * into the two views. A later change to any of those fields schedules another rebind, so the views
 * follow without further calls. With no layout set, a rebind leaves the views untouched.
 */
package app.common.lib.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * In the shape of a data-binding generated class, for layout/k4f.xml (a merge into CashProgressLayout): variable
 * {@code layout}; the bar shows layout.mProgress of layout.mMaxProgress, the label layout.sMAX.
 */
public class CashProgressBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cash_progress_bar, 1);
        sViewsWithIds.put(R.id.cash_progress_max, 2);
    }

    @NonNull public final ProgressBar cashProgressBar;
    @NonNull public final TextView cashProgressMax;
    /**
     * Set only by setLayout; setVariable does not accept it.
     */
    @Nullable private CashProgressLayout mLayout;

    public CashProgressBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private CashProgressBinding(DataBindingComponent component, View root, Object[] b) {
        // Three observer slots, one for each field that executeBindings registers at indices 0 to
        // 2.
        super(component, root, 3);
        cashProgressBar = (ProgressBar) b[1];
        cashProgressMax = (TextView) b[2];
        ((RelativeLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLayout(@Nullable CashProgressLayout layout) {
        mLayout = layout;
        // The update is deferred to the next rebind pass, so right after this call the views still
        // show the old values.
        requestRebind();
    }

    @Nullable
    public CashProgressLayout getLayout() {
        return mLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // True for any reported change, so a change in any of the three registered fields requests
        // a rebind.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        CashProgressLayout layout = mLayout;
        // With no layout nothing is read or registered, and the views keep their current state.
        if (layout == null) return;
        ObservableField<Integer> progress = layout.getMProgress();
        ObservableField<Integer> max = layout.getMMaxProgress();
        ObservableField<String> label = layout.getSMAX();
        // Registering on each pass moves a slot's listener when the layout returns a different
        // field object and does nothing when it is the same one.
        updateRegistration(0, progress);
        updateRegistration(1, max);
        updateRegistration(2, label);
        Integer maxValue = max.get();
        Integer progressValue = progress.get();
        // Max is set before progress because ProgressBar clamps progress to its current max. For
        // example, with the old max at 100 and new values of max 500 and progress 300, setting
        // progress first would leave it at 100. Null values become 0.
        cashProgressBar.setMax(maxValue == null ? 0 : maxValue);
        cashProgressBar.setProgress(progressValue == null ? 0 : progressValue);
        // A null label shows as empty text.
        cashProgressMax.setText(label.get());
    }

    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
