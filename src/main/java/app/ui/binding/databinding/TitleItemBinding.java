/*
 * Holds typed references to the five views with ids in layout ui_, for callers that fill them in
 * by hand. mapBindings gathers the views into an array by the slots in sViewsWithIds, and the
 * private constructor casts them into fields before tagging the root. No variables are bound, so
 * setVariable turns down every id and executeBindings has no work.
 */
package app.ui.binding.databinding;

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

/** In the shape of a data-binding generated class, for layout/ui_.xml. */
public class TitleItemBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 to 5; slot 0 is the root, which has no field here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_root_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.description_view, 5);
    }

    @NonNull public final android.widget.LinearLayout adRootView;
    @NonNull public final android.widget.ImageView imageView;
    @NonNull public final android.widget.FrameLayout container;
    @NonNull public final android.widget.TextView subtitleView;
    @NonNull public final android.widget.TextView descriptionView;

    public TitleItemBinding(DataBindingComponent component, View root) {
        // 6 is one more than the top slot, 5.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private TitleItemBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        adRootView = (android.widget.LinearLayout) b[1];
        imageView = (android.widget.ImageView) b[2];
        container = (android.widget.FrameLayout) b[3];
        subtitleView = (android.widget.TextView) b[4];
        // description_view and subtitle_view must be TextViews in the layout, or these casts
        // throw.
        descriptionView = (android.widget.TextView) b[5];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ui_, root, attachToRoot, null);
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.ui_, null, false, null);
    }

    @NonNull
    public static TitleItemBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of a ui_ layout.
        return (TitleItemBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Returns false for every id, telling the caller that this layout has no such variable.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
