package ui.list.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/fkt.xml (the news list's second ad template, SecondaryItemHolder). */
public class CardBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.containerView, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.primaryText, 6);
    }

    @NonNull public final View adView;
    @NonNull public final ViewGroup containerView;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView primaryText;

    public CardBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        adView = (View) b[0];
        containerView = (ViewGroup) b[2];
        imageView = (ImageView) b[3];
        titleText = (TextView) b[4];
        subtitleText = (TextView) b[5];
        primaryText = (TextView) b[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
