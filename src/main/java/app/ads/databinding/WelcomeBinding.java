/*
 * Binds the welcome layout to a PrivacyViewModel. setViewModel stores the model and requests a
 * rebind, and executeBindings copies the model's title and agreement values into the two text
 * views. The recycler view and the two buttons are only mapped as fields, from the array
 * mapBindings fills with the root at index 0; nothing here fills the list or sets click listeners.
 */
package app.ads.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.model.PrivacyViewModel;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/welcome.xml (variable viewModel: title and agreement text). */
public class WelcomeBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5 for the five ids; the casts below read them by the same numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.btn_reject, 5);
    }

    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvContent;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView btnNext;
    @NonNull public final TextView btnReject;
    /**
     * Null until setViewModel; while it is null a rebind changes nothing.
     */
    @Nullable private PrivacyViewModel mViewModel;

    public WelcomeBinding(DataBindingComponent component, View root) {
        // Six slots: the five mapped ids plus the root.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private WelcomeBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        tvTitle = (TextView) b[1];
        tvContent = (TextView) b[2];
        recyclerView = (RecyclerView) b[3];
        btnNext = (TextView) b[4];
        btnReject = (TextView) b[5];
        ((LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WelcomeBinding>inflateInternal(inflater, R.layout.welcome, root, attachToRoot, null);
    }

    public void setViewModel(@Nullable PrivacyViewModel viewModel) {
        mViewModel = viewModel;
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Nullable
    public PrivacyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        PrivacyViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Both values are read once per rebind. No fields are observed (0 passed to super, and
            // onFieldChange returns false), so a later change to either value shows only after
            // setViewModel or invalidateAll runs again.
            CharSequence title = viewModel.getTitleText().getValue();
            CharSequence agreement = viewModel.getAgreementText().getValue();
            // A null value keeps the view's current text rather than clearing it.
            if (title != null) tvTitle.setText(title);
            if (agreement != null) tvContent.setText(agreement);
        }
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Variable ids are refused, so the model arrives only through setViewModel.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
