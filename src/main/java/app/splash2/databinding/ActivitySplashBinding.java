/*
 * Binds the splash layout's progress bar and progress text to fields. sViewsWithIds gives them
 * slots 1 and 2, mapBindings fills an array of three from the root, and the constructor casts the
 * slots. The root in slot 0 gets no field, but its cast requires a LinearLayout.
 */
package app.splash2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/x5y.xml. */
public class ActivitySplashBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.splash_progress, 1);
        sViewsWithIds.put(R.id.splash_progress_tv, 2);
    }

    @NonNull public final ProgressBar splashProgress;
    @NonNull public final TextView splashProgressTv;

    public ActivitySplashBinding(DataBindingComponent component, View root) {
        // The count of 3 covers the root plus the two ids.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        splashProgress = (ProgressBar) b[1];
        splashProgressTv = (TextView) b[2];
        ((LinearLayout) b[0]).setTag(null);
        // The root's tag was cleared just above; setRootTag now puts this binding on the root so
        // DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no variables or observables, so these methods return false or do nothing, and
     * invalidateAll only schedules an empty rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
