package app.drama.fragment.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/xq0.xml (a news item: two texts and three pictures). */
public class AdsLogHolder extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subtitleView, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.tagsLayout, 3);
        sViewsWithIds.put(R.id.thumbnail1, 4);
        sViewsWithIds.put(R.id.thumbnail2, 5);
        sViewsWithIds.put(R.id.thumbnail3, 6);
    }

    @NonNull public final TextView subtitleView;
    @NonNull public final TextView iconView;
    @NonNull public final LinearLayout tagsLayout;
    @NonNull public final ImageView thumbnail1;
    @NonNull public final ImageView thumbnail2;
    @NonNull public final ImageView thumbnail3;

    public AdsLogHolder(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private AdsLogHolder(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        subtitleView = (TextView) b[1];
        iconView = (TextView) b[2];
        tagsLayout = (LinearLayout) b[3];
        thumbnail1 = (ImageView) b[4];
        thumbnail2 = (ImageView) b[5];
        thumbnail3 = (ImageView) b[6];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AdsLogHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.xq0, root, attachToRoot);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
