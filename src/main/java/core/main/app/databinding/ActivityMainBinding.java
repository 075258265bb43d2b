/*
 * Binds activity_main's views to fields. mapBindings walks the root and fills an array of three:
 * slot 0 is the root, and slots 1 and 2 hold the views whose ids sViewsWithIds maps to those
 * indexes. The layout has no variables, so setVariable accepts none and the rebind hooks do
 * nothing.
 */
package core.main.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.kandroidzpz.ppctsfun.R;
import com.google.android.material.tabs.TabLayout;

/** Hand-written in the shape of a data-binding generated class for layout/activity_main.xml. */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * These slot numbers must match the casts in the private constructor, or a view is cast to the
     * wrong type.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_viewpager, 1);
        sViewsWithIds.put(R.id.main_bottom_layout, 2);
    }

    @NonNull public final LinearLayout mainRoot;
    @NonNull public final ViewPager mainViewpager;
    @NonNull public final TabLayout mainBottomLayout;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        mainRoot = (LinearLayout) b[0];
        mainViewpager = (ViewPager) b[1];
        mainBottomLayout = (TabLayout) b[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    /**
     * This only requests a rebind; since executeBindings is empty, no view changes.
     */
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
