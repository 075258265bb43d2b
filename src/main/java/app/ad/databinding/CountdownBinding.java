/*
 * Gives the countdown layout's countdown text, close image, cancel text and ad container as typed
 * fields. They are filled once, in the private constructor, from the array that mapBindings builds
 * out of the inflated tree. No data is bound: each override is empty or returns false, so after
 * construction the fields are the only use of this class.
 */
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

/** In the shape of a data-binding generated class, for layout/countdown.xml. */
public class CountdownBinding extends ViewDataBinding {
    /**
     * R.id.countdown_view lands in slot 1 and R.id.ad_container in slot 4; slot 0 is the root, and
     * the casts below read the same slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.countdown_view, 1);
        sViewsWithIds.put(R.id.close_view, 2);
        sViewsWithIds.put(R.id.cancel_view, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
    }

    @NonNull public final android.widget.TextView countdownView;
    @NonNull public final android.widget.ImageView closeView;
    @NonNull public final android.widget.TextView cancelView;
    @NonNull public final android.widget.FrameLayout adContainer;

    public CountdownBinding(DataBindingComponent component, View root) {
        // Five slots: the four mapped ids plus the root.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private CountdownBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        countdownView = (android.widget.TextView) b[1];
        closeView = (android.widget.ImageView) b[2];
        cancelView = (android.widget.TextView) b[3];
        adContainer = (android.widget.FrameLayout) b[4];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        // Tags the root with this binding, so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.countdown, root, attachToRoot, null);
    }

    @NonNull
    public static CountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.countdown, null, false, null);
    }

    @NonNull
    public static CountdownBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from layout/countdown.xml through the
        // data-binding mapper.
        return (CountdownBinding) DataBindingUtil.bind(view);
    }

    /**
     * Nothing is observed or bound, so every variable id is refused and the rebind that
     * invalidateAll schedules does nothing.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
