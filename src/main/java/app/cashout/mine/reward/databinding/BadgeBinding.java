/*
 * Gives callers typed access to the badge layout's title text and close icon; it binds no data.
 * Both inflate overloads and bind go through the data-binding library, which yields this class for
 * the layout. The constructors then read each id-carrying view from an array that mapBindings
 * fills, cast it into its field, and attach the binding to the root view. Because executeBindings
 * is empty, the rebind that construction schedules changes no view.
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

/** In the shape of a data-binding generated class, for layout/badge.xml. */
public class BadgeBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_red_lottery_title, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }

    @NonNull public final android.widget.TextView tvRedLotteryTitle;
    @NonNull public final android.widget.ImageView closeButton;

    public BadgeBinding(DataBindingComponent component, View root) {
        // The count 3 is one slot for the root plus the two id slots; every index put into
        // sViewsWithIds must be below it.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private BadgeBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // Each cast checks at run time the view type the layout declares; a different type there
        // throws ClassCastException while the binding is built.
        tvRedLotteryTitle = (android.widget.TextView) b[1];
        closeButton = (android.widget.ImageView) b[2];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes null as the DataBindingComponent rather than the default one; nothing here needs
        // one, since no expression is bound.
        return DataBindingUtil.inflate(inflater, R.layout.badge, root, attachToRoot, null);
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so the
        // caller sets them when adding the view.
        return DataBindingUtil.inflate(inflater, R.layout.badge, null, false, null);
    }

    @NonNull
    public static BadgeBinding bind(@NonNull View view) {
        // The cast fails if the view's layout is bound by another class.
        return (BadgeBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
