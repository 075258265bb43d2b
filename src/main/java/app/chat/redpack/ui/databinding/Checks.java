package app.chat.redpack.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/wht.xml. */
public class Checks extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.value_view, 6);
        sViewsWithIds.put(R.id.percent_text, 7);
        sViewsWithIds.put(R.id.hint_text, 8);
        sViewsWithIds.put(R.id.share_button, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.content_layout, 11);
    }

    @NonNull public final android.widget.ImageView closeButton;
    @NonNull public final android.widget.ImageView avatarImage;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView countText;
    @NonNull public final android.widget.TextView titleView;
    @NonNull public final android.widget.TextView valueView;
    @NonNull public final android.widget.TextView percentText;
    @NonNull public final android.widget.TextView hintText;
    @NonNull public final android.widget.TextView shareButton;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final android.widget.LinearLayout contentLayout;

    public Checks(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private Checks(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        closeButton = (android.widget.ImageView) b[1];
        avatarImage = (android.widget.ImageView) b[2];
        titleText = (android.widget.TextView) b[3];
        countText = (android.widget.TextView) b[4];
        titleView = (android.widget.TextView) b[5];
        valueView = (android.widget.TextView) b[6];
        percentText = (android.widget.TextView) b[7];
        hintText = (android.widget.TextView) b[8];
        shareButton = (android.widget.TextView) b[9];
        recyclerView = (RecyclerView) b[10];
        contentLayout = (android.widget.LinearLayout) b[11];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static Checks inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wht, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
