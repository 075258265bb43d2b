package app.project.components.body.main.databinding;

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

/** In the shape of a data-binding generated class, for layout/module_body_home.xml. */
public class BodyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rg_select, 3);
        sViewsWithIds.put(R.id.et_a, 4);
        sViewsWithIds.put(R.id.et_b, 5);
        sViewsWithIds.put(R.id.et_c, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
        sViewsWithIds.put(R.id.fl_container, 8);
    }

    @NonNull public final com.mc.cpyr.running.common.widgets.TextToolbar titleBar;
    @NonNull public final android.widget.TextView tvTitle;
    @NonNull public final android.widget.RadioGroup rgSelect;
    @NonNull public final android.widget.EditText etA;
    @NonNull public final android.widget.EditText etB;
    @NonNull public final android.widget.EditText etC;
    @NonNull public final android.widget.Button submitButton;
    @NonNull public final android.widget.FrameLayout flContainer;
    @Nullable protected app.sync.rx.SyncViewModel mViewModel;

    public BodyBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private BodyBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        titleBar = (com.mc.cpyr.running.common.widgets.TextToolbar) b[1];
        tvTitle = (android.widget.TextView) b[2];
        rgSelect = (android.widget.RadioGroup) b[3];
        etA = (android.widget.EditText) b[4];
        etB = (android.widget.EditText) b[5];
        etC = (android.widget.EditText) b[6];
        submitButton = (android.widget.Button) b[7];
        flContainer = (android.widget.FrameLayout) b[8];
        ((android.view.ViewGroup) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable app.sync.rx.SyncViewModel viewModel) { this.mViewModel = viewModel; }

    @Nullable public app.sync.rx.SyncViewModel getViewModel() { return mViewModel; }

    @NonNull
    public static BodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_body_home, root, attachToRoot, null);
    }

    @NonNull
    public static BodyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_body_home, null, false, null);
    }

    @NonNull
    public static BodyBinding bind(@NonNull View view) {
        return (BodyBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
