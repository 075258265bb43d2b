/*
 * Binds the hot-word search input layout (wvg) to typed fields: a close button, a search field and
 * a search button. mapBindings fills four slots, with the root LinearLayout in slot 0 and slots 1
 * to 3 as sViewsWithIds directs. The private constructor casts each slot into its field. There are
 * no variables, so every binding hook below does nothing.
 */
package app.module.feature.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/wvg.xml (the hot-word search input). */
public class HotInputBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.search_button, 3);
    }

    @NonNull public final View closeButton;
    @NonNull public final EditText searchEdit;
    @NonNull public final View searchButton;

    public HotInputBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private HotInputBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // The two buttons are typed as plain View, so any view type in the layout fits these
        // casts.
        closeButton = (View) b[1];
        searchEdit = (EditText) b[2];
        searchButton = (View) b[3];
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
