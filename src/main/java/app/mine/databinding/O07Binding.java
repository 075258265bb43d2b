/*
 * Binds layout o07 to typed fields: a title bar, a list and an empty-state text under a root
 * LinearLayout, with no variables or expressions to evaluate. The public constructor has
 * mapBindings walk the inflated tree into a four-slot array, with the root in slot 0 and each view
 * with an id in the slot sViewsWithIds gives it. The private constructor then casts each slot into
 * its field. The inflate methods go through DataBindingUtil with R.layout.o07.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.rpg.main.ui.widget.TitleBar;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/o07.xml. */
public class O07Binding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root, so ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TitleBar titleBar;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView emptyView;

    public O07Binding(DataBindingComponent component, View root) {
        // 4 is the array size: the root plus three views with ids. It must be one more than the
        // highest slot in sViewsWithIds, or that view has no slot.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private O07Binding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // while the binding is built.
        rootLayout = (LinearLayout) b[0];
        titleBar = (TitleBar) b[1];
        recyclerView = (RecyclerView) b[2];
        emptyView = (TextView) b[3];
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static O07Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.o07, root, attachToRoot);
    }

    @NonNull
    public static O07Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.o07, null, false);
    }

    /**
     * The layout has no variables or observed fields, so these hooks do nothing, and setVariable
     * returning false reports any variable as unknown.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
