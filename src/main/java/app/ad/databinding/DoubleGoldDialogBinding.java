/*
 * Gives the double-gold dialog's views as typed fields: the header, gold image, multiplier and
 * award texts, click text, close image, undo frame and countdown text. The public constructor has
 * mapBindings collect the views whose ids are listed in sViewsWithIds into an array, with each at
 * its listed index and the root at index 0, and the private constructor casts each slot into its
 * field. No variables or observed fields exist, so the binding overrides do no work, and the class
 * serves as a holder of view references.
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

/** In the shape of a data-binding generated class, for layout/double_gold_dialog.xml. */
public class DoubleGoldDialogBinding extends ViewDataBinding {
    /**
     * Eight ids take slots 1 to 8; for example, R.id.tv_multiple goes to slot 3 and is read back
     * as tvMultiple. Changing a number here means changing the matching cast too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.gv_image, 2);
        sViewsWithIds.put(R.id.tv_multiple, 3);
        sViewsWithIds.put(R.id.tv_award_text, 4);
        sViewsWithIds.put(R.id.tv_click, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.fl_undo, 7);
        sViewsWithIds.put(R.id.countdown_text, 8);
    }

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull public final com.mc.cpyr.lib_common.widgets.MySelfGoldView gvImage;
    @NonNull public final android.widget.TextView tvMultiple;
    @NonNull public final android.widget.TextView tvAwardText;
    @NonNull public final android.widget.TextView tvClick;
    @NonNull public final android.widget.ImageView ivClose;
    @NonNull public final android.widget.FrameLayout flUndo;
    @NonNull public final android.widget.TextView countdownText;

    public DoubleGoldDialogBinding(DataBindingComponent component, View root) {
        // Nine slots: the eight mapped ids plus the root.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private DoubleGoldDialogBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        clHeader = (androidx.constraintlayout.widget.ConstraintLayout) b[1];
        gvImage = (com.mc.cpyr.lib_common.widgets.MySelfGoldView) b[2];
        tvMultiple = (android.widget.TextView) b[3];
        tvAwardText = (android.widget.TextView) b[4];
        tvClick = (android.widget.TextView) b[5];
        ivClose = (android.widget.ImageView) b[6];
        flUndo = (android.widget.FrameLayout) b[7];
        countdownText = (android.widget.TextView) b[8];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        // Stores this binding on the root so that bind on that view returns it rather than
        // building another.
        setRootTag(root);
        // Schedules a rebind, which runs the empty executeBindings.
        invalidateAll();
    }

    @NonNull
    public static DoubleGoldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the class through the mapper for R.layout.double_gold_dialog; the
        // other inflate passes a null parent and does not attach.
        return DataBindingUtil.inflate(inflater, R.layout.double_gold_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static DoubleGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.double_gold_dialog, null, false, null);
    }

    @NonNull
    public static DoubleGoldDialogBinding bind(@NonNull View view) {
        // The cast only holds for a view of this layout inflated through the mapper.
        return (DoubleGoldDialogBinding) DataBindingUtil.bind(view);
    }

    /**
     * The 0 passed to super means no fields are observed, so a field change is never reported;
     * variable ids are all refused and no bindings are pending.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
