/*
 * Holds typed references to the root and four views of layout e7o, with the view whose id is u4e
 * held as button. mapBindings fills a five-slot array, with the root at slot 0 and the ids at the
 * slots sViewsWithIds gives them. The private constructor casts each slot into a field. No
 * variables are bound, so executeBindings has nothing to do.
 */
package app.ui.list.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Hand-written in the shape of a data-binding generated class for layout/e7o.xml. */
public class ItemImageCardBinding extends ViewDataBinding {
    /**
     * Slot 0 is taken by the root, so the four ids use 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.u4e, 4);
    }

    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView button;

    public ItemImageCardBinding(DataBindingComponent component, View root) {
        // 5 is the top slot, 4, plus one.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ItemImageCardBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        rootLayout = (LinearLayout) b[0];
        title = (TextView) b[1];
        subtitle = (TextView) b[2];
        imageView = (ImageView) b[3];
        // The u4e view is read as a TextView, so the layout must give it that type or this cast
        // throws.
        button = (TextView) b[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull public static ItemImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.e7o, root, attachToRoot);
    }

    @NonNull public static ItemImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.e7o, null, false);
    }

    public static ItemImageCardBinding bind(@NonNull View view) {
        // Goes through ViewDataBinding's static bind with no component and the e7o layout id; the
        // cast holds only if that id maps to this class.
        return (ItemImageCardBinding) bind(null, view, R.layout.e7o);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
