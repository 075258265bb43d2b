/*
 * Gives the ad-loading dialog's views as typed fields: the ad container, a progress bar
 * placeholder and two images. mapBindings walks the inflated tree and places each view whose id is
 * in sViewsWithIds at its listed index, with the root at index 0, and the private constructor
 * casts each slot into its field. The overrides bind no data, so the fields are the only thing the
 * class offers after it is built by inflate or bind.
 */
package app.ad.ui.databinding;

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

/** In the shape of a data-binding generated class, for layout/dialog_ad_loading.xml. */
public class DialogAdLoadingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 for the four ids; the placeholder, a ProgressBar, is slot 2. Each number
        // must match the cast that reads it.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.placeholder, 2);
        sViewsWithIds.put(R.id.iv_ad_close, 3);
        sViewsWithIds.put(R.id.iv_qw_q, 4);
    }

    @NonNull public final android.widget.FrameLayout adContainer;
    @NonNull public final android.widget.ProgressBar placeholder;
    @NonNull public final android.widget.ImageView ivAdClose;
    @NonNull public final android.widget.ImageView ivQwQ;

    public DialogAdLoadingBinding(DataBindingComponent component, View root) {
        // Five slots: the four mapped ids plus the root.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private DialogAdLoadingBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        adContainer = (android.widget.FrameLayout) b[1];
        placeholder = (android.widget.ProgressBar) b[2];
        ivAdClose = (android.widget.ImageView) b[3];
        ivQwQ = (android.widget.ImageView) b[4];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        // Marks the root with this binding so that bind on it returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The mapper for R.layout.dialog_ad_loading decides the type returned; with attachToRoot
        // false the tree is not added to root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ad_loading, root, attachToRoot, null);
    }

    @NonNull
    public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ad_loading, null, false, null);
    }

    @NonNull
    public static DialogAdLoadingBinding bind(@NonNull View view) {
        return (DialogAdLoadingBinding) DataBindingUtil.bind(view);
    }

    /**
     * With 0 observed fields and no variables, no change is reported, every variable id is refused
     * and executeBindings sets nothing.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
