/*
 * Exposes the libi_p5u layout's eight views as typed fields: a content ConstraintLayout, an image
 * button, a CountDownCloseView, an ad FrameLayout and four text views. The constructor pair maps
 * nine slots from the inflated tree, casts them in slot order and marks the FrameLayout root as
 * owned by this binding. Inflate and bind are the entry points. The binding carries no variables
 * and observes nothing, so the caller makes every change to these views through the fields.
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

/** In the shape of a data-binding generated class, for layout/libi_p5u.xml. */
public class LibiP5uBinding extends ViewDataBinding {
    /**
     * The eight ids take slots 1 to 8 in this order. The private constructor reads the same
     * indices, so adding a view means a new entry here, a higher count and one more cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.iv_button, 2);
        sViewsWithIds.put(R.id.close_view, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_skip, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull public final android.widget.ImageView ivButton;
    @NonNull public final com.mc.cpyr.lib_common.widgets.CountDownCloseView closeView;
    @NonNull public final android.widget.FrameLayout adContainer;
    @NonNull public final android.widget.TextView tvAmount;
    @NonNull public final android.widget.TextView tvPrice;
    @NonNull public final android.widget.TextView tvSkip;
    @NonNull public final android.widget.TextView tvTitle;

    public LibiP5uBinding(DataBindingComponent component, View root) {
        // 9 is eight id slots plus the root's slot 0.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private LibiP5uBinding(DataBindingComponent component, View root, Object[] b) {
        // Zero observer slots: no field change can trigger a rebind.
        super(component, root, 0);
        layoutContent = (androidx.constraintlayout.widget.ConstraintLayout) b[1];
        ivButton = (android.widget.ImageView) b[2];
        // The view at close_view must be this custom class or a subclass; a plain ImageView there
        // throws ClassCastException.
        closeView = (com.mc.cpyr.lib_common.widgets.CountDownCloseView) b[3];
        // The ad FrameLayout is handed out as is; this binding adds nothing to it.
        adContainer = (android.widget.FrameLayout) b[4];
        tvAmount = (android.widget.TextView) b[5];
        tvPrice = (android.widget.TextView) b[6];
        tvSkip = (android.widget.TextView) b[7];
        tvTitle = (android.widget.TextView) b[8];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        // Attaches the binding to the root, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // The rebind scheduled here finds nothing to bind.
        invalidateAll();
    }

    @NonNull
    public static LibiP5uBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view joins root, and the binding still wraps the layout's own
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.libi_p5u, root, attachToRoot, null);
    }

    @NonNull
    public static LibiP5uBinding inflate(@NonNull LayoutInflater inflater) {
        // The root's layout_ attributes are not applied, because there is no parent to build
        // params from.
        return DataBindingUtil.inflate(inflater, R.layout.libi_p5u, null, false, null);
    }

    @NonNull
    public static LibiP5uBinding bind(@NonNull View view) {
        // The cast fails when the view came from a layout bound by another class.
        return (LibiP5uBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Every variable id is reported unknown, because the layout declares none.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
