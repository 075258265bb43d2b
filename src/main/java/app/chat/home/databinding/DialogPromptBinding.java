package app.chat.home.databinding;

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

/** In the shape of a data-binding generated class, for layout/dialog_prompt.xml. */
public class DialogPromptBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.completed_label, 3);
        sViewsWithIds.put(R.id.reward_text, 4);
        sViewsWithIds.put(R.id.progress_text, 5);
        sViewsWithIds.put(R.id.amount_text, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    @NonNull public final android.widget.TextView confirmButton;
    @NonNull public final android.widget.ImageView cancelButton;
    @NonNull public final android.widget.TextView completedLabel;
    @NonNull public final android.widget.TextView rewardText;
    @NonNull public final android.widget.TextView progressText;
    @NonNull public final android.widget.TextView amountText;
    @NonNull public final android.widget.LinearLayout container;

    public DialogPromptBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private DialogPromptBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        confirmButton = (android.widget.TextView) b[1];
        cancelButton = (android.widget.ImageView) b[2];
        completedLabel = (android.widget.TextView) b[3];
        rewardText = (android.widget.TextView) b[4];
        progressText = (android.widget.TextView) b[5];
        amountText = (android.widget.TextView) b[6];
        container = (android.widget.LinearLayout) b[7];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_prompt, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
