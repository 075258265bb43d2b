/*
 * Binds the open_red_packet layout to typed view fields. inflate passes the layout resource to
 * DataBindingUtil. The public constructor has mapBindings collect the root and the four views that
 * carry ids into an array, and the private one casts each slot into its field. The layout has no
 * variables or expressions, so setVariable always reports false and executeBindings does nothing.
 */
package com.feature.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/open_red_packet.xml. */
public class OpenRedPacketBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * because it holds the root, which becomes container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.open_button, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }

    @NonNull public final FrameLayout container;
    @NonNull public final ImageView avatar;
    @NonNull public final TextView titleText;
    @NonNull public final TextView openButton;
    @NonNull public final ImageView closeButton;

    public OpenRedPacketBinding(DataBindingComponent component, View root) {
        // The 5 is the array size: the root plus the four views with ids. The null means no
        // include layouts are mapped.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private OpenRedPacketBinding(DataBindingComponent component, View root, Object[] b) {
        // The 0 is the number of observable fields, so onFieldChange is never given anything to
        // track.
        super(component, root, 0);
        container = (FrameLayout) b[0];
        avatar = (ImageView) b[1];
        titleText = (TextView) b[2];
        openButton = (TextView) b[3];
        closeButton = (ImageView) b[4];
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static OpenRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.open_red_packet, root, attachToRoot);
    }

    @NonNull
    public static OpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.open_red_packet, null, false);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
