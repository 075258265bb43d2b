package app.base.util;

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

/** In the shape of a data-binding generated class, for layout/thumb_item_ad.xml. */
public class ThumbBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.media_image, 2);
        sViewsWithIds.put(R.id.ad_choices_container, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.body_text, 5);
    }

    @NonNull public final android.widget.FrameLayout adContainer;
    @NonNull public final android.widget.ImageView mediaImage;
    @NonNull public final android.widget.FrameLayout adChoicesContainer;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView bodyText;

    public ThumbBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ThumbBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        adContainer = (android.widget.FrameLayout) b[1];
        mediaImage = (android.widget.ImageView) b[2];
        adChoicesContainer = (android.widget.FrameLayout) b[3];
        titleText = (android.widget.TextView) b[4];
        bodyText = (android.widget.TextView) b[5];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.thumb_item_ad, root, attachToRoot, null);
    }

    @NonNull
    public static ThumbBinding bind(@NonNull View view) {
        return (ThumbBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
