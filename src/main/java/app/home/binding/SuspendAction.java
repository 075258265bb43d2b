package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.message.ui.MessageItemViewModel;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/r6a.xml (a chat message row). */
public class SuspendAction extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.c_4, 1);
        sViewsWithIds.put(R.id.o8h, 2);
        sViewsWithIds.put(R.id.vlk, 3);
        sViewsWithIds.put(R.id.x69, 4);
        sViewsWithIds.put(R.id.sms, 5);
    }

    @NonNull public final ImageView avatarImage;
    @NonNull public final TextView nameText;
    @NonNull public final FrameLayout messageBox;
    @NonNull public final TextView contentText;
    @NonNull public final View stateView;
    @Nullable protected MessageItemViewModel mItem;

    public SuspendAction(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private SuspendAction(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        avatarImage = (ImageView) b[1];
        nameText = (TextView) b[2];
        messageBox = (FrameLayout) b[3];
        contentText = (TextView) b[4];
        stateView = (View) b[5];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable MessageItemViewModel item) {
        this.mItem = item;
        requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }

    /** The row's texts: the sender and the message. */
    @Override public void executeBindings() {
        if (mItem == null) return;
        nameText.setText(mItem.getTitle());
        contentText.setText(mItem.getContent());
    }

    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
