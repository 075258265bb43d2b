package app.feature.main.module.water.databinding;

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

/** In the shape of a data-binding generated class, for layout/module_water_home.xml (the water page; its page names it FragmentWaterBinding). */
public class WaterBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.days_text, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
        sViewsWithIds.put(R.id.progress_text, 4);
        sViewsWithIds.put(R.id.percent_text, 5);
        sViewsWithIds.put(R.id.count_text, 6);
        sViewsWithIds.put(R.id.drink_button, 7);
        sViewsWithIds.put(R.id.record_list, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }

    @NonNull public final com.mc.cpyr.running.common.widgets.TextToolbar titleBar;
    @NonNull public final android.widget.TextView daysText;
    @NonNull public final android.widget.ProgressBar progressView;
    @NonNull public final android.widget.TextView progressText;
    @NonNull public final android.widget.TextView percentText;
    @NonNull public final android.widget.TextView countText;
    @NonNull public final android.widget.Button drinkButton;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recordList;
    @NonNull public final android.widget.FrameLayout adContainer;

    public WaterBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private WaterBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        titleBar = (com.mc.cpyr.running.common.widgets.TextToolbar) b[1];
        daysText = (android.widget.TextView) b[2];
        progressView = (android.widget.ProgressBar) b[3];
        progressText = (android.widget.TextView) b[4];
        percentText = (android.widget.TextView) b[5];
        countText = (android.widget.TextView) b[6];
        drinkButton = (android.widget.Button) b[7];
        recordList = (androidx.recyclerview.widget.RecyclerView) b[8];
        adContainer = (android.widget.FrameLayout) b[9];
        ((android.view.ViewGroup) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_water_home, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
