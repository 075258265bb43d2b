/*
 * Binds the toolbar layout's root and three views with ids to typed fields. sViewsWithIds gives
 * each id a slot from 1 to 3, mapBindings fills an array of four with the root in slot 0, and the
 * private constructor casts the slots into fields. There are no variables or watched fields, so
 * the binding methods return false or do nothing.
 */
package app.session.store.callback.model.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/a9a.xml (the RPG toolbar). */
public class AppLog extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.action_view, 2);
        sViewsWithIds.put(R.id.red_num_text, 3);
    }

    @NonNull public final FrameLayout rootLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView actionView;
    @NonNull public final TextView redNumText;

    public AppLog(DataBindingComponent component, View root) {
        // 4 is the slot count, for the root plus three ids; adding an id means raising it.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private AppLog(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // The root must be a FrameLayout and the other views TextViews, or these casts throw
        // ClassCastException.
        rootLayout = (FrameLayout) b[0];
        titleText = (TextView) b[1];
        actionView = (TextView) b[2];
        redNumText = (TextView) b[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
