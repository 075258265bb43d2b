/*
 * Binds the cashout tip layout n74 and exposes its ad frame, watch-ad text, close icon and dismiss
 * text as typed fields. The data-binding library builds it through inflate or bind. The
 * constructors map five slots, cast four of them into fields, and attach the binding to the
 * FrameLayout root. No variables are declared and no field is observed, so any change to text,
 * visibility or the ad frame's children is made by the caller through these fields.
 */
package app.cashout.module.withdraw.databinding;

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

/** In the shape of a data-binding generated class, for layout/n74.xml. */
public class CashoutTipBinding extends ViewDataBinding {
    /**
     * The four ids take slots 1 to 4. The constructor reads the same indices, so a new view needs
     * an id entry here, a higher count and a matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_cashout_tip_ad_layout, 1);
        sViewsWithIds.put(R.id.watch_ad_button, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.dismiss_button, 4);
    }

    @NonNull public final android.widget.FrameLayout flCashoutTipAdLayout;
    @NonNull public final android.widget.TextView watchAdButton;
    @NonNull public final android.widget.ImageView closeButton;
    @NonNull public final android.widget.TextView dismissButton;

    public CashoutTipBinding(DataBindingComponent component, View root) {
        // 5 is four id slots plus the root's slot 0.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private CashoutTipBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // This binding never adds children to the ad frame; it only hands the frame out.
        flCashoutTipAdLayout = (android.widget.FrameLayout) b[1];
        // watchAdButton is typed as TextView, so the layout's view with that id must be a TextView
        // or a subclass, even though it acts as a button.
        watchAdButton = (android.widget.TextView) b[2];
        closeButton = (android.widget.ImageView) b[3];
        dismissButton = (android.widget.TextView) b[4];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind that, with empty executeBindings, changes nothing.
        invalidateAll();
    }

    @NonNull
    public static CashoutTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null component means no DataBindingComponent is passed in; nothing here needs one.
        return DataBindingUtil.inflate(inflater, R.layout.n74, root, attachToRoot, null);
    }

    @NonNull
    public static CashoutTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes go unused until the caller adds the view
        // with its own params.
        return DataBindingUtil.inflate(inflater, R.layout.n74, null, false, null);
    }

    @NonNull
    public static CashoutTipBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one; the cast fails if the
        // view's layout belongs to another binding class.
        return (CashoutTipBinding) DataBindingUtil.bind(view);
    }

    /**
     * Always false, since no observer slots exist.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
