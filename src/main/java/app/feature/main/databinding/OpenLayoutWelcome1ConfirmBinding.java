/*
 * Binds one text view and two clickable text views of a LinearLayout-rooted confirm layout. The
 * public constructor has mapBindings walk the view tree and fill a four-slot array. The root goes
 * in slot 0, and each listed view goes in the slot that sViewsWithIds gives it. The private
 * constructor then casts the slots into the fields. There are no variables or observed fields, so
 * the overrides at the end make each rebind do nothing.
 */
package app.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/open__layout_welcome1_confirm.xml. */
public class OpenLayoutWelcome1ConfirmBinding extends ViewDataBinding {
    /**
     * Slot numbers must stay in step with the indices the private constructor reads:
     * R.id.btn_agree goes to slot 2 and becomes btnAgree.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_agree, 2);
        sViewsWithIds.put(R.id.btn_refuse, 3);
    }

    @NonNull public final TextView tvContent;
    @NonNull public final TextView btnAgree;
    @NonNull public final TextView btnRefuse;

    public OpenLayoutWelcome1ConfirmBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private OpenLayoutWelcome1ConfirmBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        tvContent = (TextView) b[1];
        btnAgree = (TextView) b[2];
        btnRefuse = (TextView) b[3];
        ((LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
