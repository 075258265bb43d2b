/*
 * Binds the login layout's root, avatar image, content container, title and subtitle to typed
 * fields. mapBindings walks the inflated tree into an array whose slots follow sViewsWithIds, and
 * the private constructor casts each slot into its field. It keeps the root LinearLayout as
 * rootLayout and leaves the root's tag as inflated. The layout declares no variables, so the
 * binding hooks bind nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/login.xml. */
public class LoginBinding extends ViewDataBinding {
    /**
     * Slot 0 is reserved for the root, which needs no entry here, so the four ids take slots 1 to
     * 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
    }

    @NonNull public final LinearLayout rootLayout;
    @NonNull public final ImageView avatarView;
    @NonNull public final LinearLayout contentView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;

    public LoginBinding(DataBindingComponent component, View root) {
        // The count 5 sizes the array: the root plus four mapped views.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // The casts follow the slot order, so a view of another class at that slot throws
        // ClassCastException here.
        rootLayout = (LinearLayout) b[0];
        avatarView = (ImageView) b[1];
        contentView = (LinearLayout) b[2];
        titleView = (TextView) b[3];
        subtitleView = (TextView) b[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This call omits the DataBindingComponent argument, so DataBindingUtil's default
        // component is used.
        return DataBindingUtil.inflate(inflater, R.layout.login, root, attachToRoot);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.login, null, false);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
