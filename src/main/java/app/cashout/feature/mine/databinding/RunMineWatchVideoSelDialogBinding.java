/*
 * Binds a dialog layout whose LinearLayout root holds three text items, each followed by a plain
 * view, then a watch-video button text and a countdown close view. The static inflate and bind
 * methods reach the constructor through DataBindingUtil. The constructor reads the eight id-mapped
 * views from the array mapBindings fills into typed fields. No variables or expressions are
 * declared, so setVariable and every binding pass do nothing.
 */
package app.cashout.feature.mine.databinding;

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

/** In the shape of a data-binding generated class, for layout/run_mine_watch_video_sel_dialog.xml. */
public class RunMineWatchVideoSelDialogBinding extends ViewDataBinding {
    /**
     * Slots follow the order the fields are read. Text items and their following views alternate
     * in slots 1 to 6, the button is slot 7 and the close view is slot 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_video_icon_one, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.tv_video_icon_two, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.tv_video_icon_three, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.btn_watch_video, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
    }

    @NonNull public final android.widget.TextView tvVideoIconOne;
    @NonNull public final android.view.View view1;
    @NonNull public final android.widget.TextView tvVideoIconTwo;
    @NonNull public final android.view.View view2;
    @NonNull public final android.widget.TextView tvVideoIconThree;
    @NonNull public final android.view.View view3;
    @NonNull public final android.widget.TextView btnWatchVideo;
    @NonNull public final com.mc.cpyr.lib_common.widgets.CountDownCloseView btnClose;

    public RunMineWatchVideoSelDialogBinding(DataBindingComponent component, View root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private RunMineWatchVideoSelDialogBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        tvVideoIconOne = (android.widget.TextView) b[1];
        view1 = (android.view.View) b[2];
        tvVideoIconTwo = (android.widget.TextView) b[3];
        view2 = (android.view.View) b[4];
        tvVideoIconThree = (android.widget.TextView) b[5];
        view3 = (android.view.View) b[6];
        btnWatchVideo = (android.widget.TextView) b[7];
        btnClose = (com.mc.cpyr.lib_common.widgets.CountDownCloseView) b[8];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        // The root's layout tag was just cleared, and tagging the root now links it to this
        // binding. Slot 0 must be a LinearLayout or the earlier cast throws.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RunMineWatchVideoSelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component selects the default binding component. With attachToRoot false, the
        // returned root is not yet added to root.
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_watch_video_sel_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static RunMineWatchVideoSelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout params of the layout's root element are not applied during
        // inflation.
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_watch_video_sel_dialog, null, false, null);
    }

    @NonNull
    public static RunMineWatchVideoSelDialogBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from run_mine_watch_video_sel_dialog.
        return (RunMineWatchVideoSelDialogBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * Reports no pending work even after invalidateAll has requested a rebind, since
     * executeBindings would change nothing.
     */
    @Override public boolean hasPendingBindings() { return false; }
}
