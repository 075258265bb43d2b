/*
 * Holds the web page layout p1r: the finish and retry controls, title, progress bar, WebView and
 * ad container as typed fields, plus a nested binding for the included load-failed layout. The
 * constructor maps eight slots and binds the include's root to its own WebStatusLayoutBinding. It
 * then marks its LinearLayout root as bound. Nothing comes from data: there are no variables, no
 * observed fields and the executeBindings method is empty.
 */
package app.client.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/p1r.xml (the web page; includes web_status_layout as statusLayout). */
public class ActivityWebPageBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.finish_button, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.web_view, 4);
        // Slot 5 holds the include's root view, which the constructor wraps in a child binding
        // instead of exposing it as a plain view.
        sViewsWithIds.put(R.id.status_layout, 5);
        sViewsWithIds.put(R.id.retry_button, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }

    @NonNull public final View finishButton;
    @NonNull public final TextView titleView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final WebView webView;
    @NonNull public final WebStatusLayoutBinding statusLayout;
    @NonNull public final View retryButton;
    @NonNull public final FrameLayout adContainer;

    public ActivityWebPageBinding(DataBindingComponent component, View root) {
        // 8 is seven id slots plus the root.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private ActivityWebPageBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // finishButton and retryButton are typed as plain View, so any widget type in the layout
        // fits them.
        finishButton = (View) b[1];
        titleView = (TextView) b[2];
        progressBar = (ProgressBar) b[3];
        webView = (WebView) b[4];
        // This call must run while the included view still carries its layout tag, which the
        // library reads to choose the class. The component is passed on to the child binding. The
        // cast fails if the tag names a layout bound by another class.
        statusLayout = (WebStatusLayoutBinding) DataBindingUtil.bind((View) b[5], component);
        retryButton = (View) b[6];
        adContainer = (FrameLayout) b[7];
        ((LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        // The rebind this schedules touches no view, because executeBindings is empty.
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Rejects every variable id; callers work through the fields only.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
