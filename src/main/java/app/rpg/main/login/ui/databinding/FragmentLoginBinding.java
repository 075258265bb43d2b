/*
 * Binds the login layout (mpk) to typed fields: an agreement checkbox, the WeChat and quick login
 * buttons and a report text under a root LinearLayout, with no variables. The public constructor
 * has mapBindings put the root in slot 0 and the four views with ids in slots 1 to 4 as
 * sViewsWithIds directs. The private constructor casts each slot into its field. Both inflate
 * methods go through DataBindingUtil with R.layout.mpk.
 */
package app.rpg.main.login.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/mpk.xml. */
public class FragmentLoginBinding extends ViewDataBinding {
    /**
     * Slot numbers start at 1 because slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.agreement_check_box, 1);
        sViewsWithIds.put(R.id.wx_login_button, 2);
        sViewsWithIds.put(R.id.quick_login_button, 3);
        sViewsWithIds.put(R.id.report_button, 4);
    }

    @NonNull public final LinearLayout rootLayout;
    @NonNull public final CheckBox agreementCheckBox;
    @NonNull public final Button wxLoginButton;
    @NonNull public final Button quickLoginButton;
    @NonNull public final TextView reportButton;

    public FragmentLoginBinding(DataBindingComponent component, View root) {
        // 5 is the root plus four views with ids; adding an id to sViewsWithIds means raising this
        // count.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentLoginBinding(DataBindingComponent component, View root, Object[] b) {
        // 0 is the number of observed fields; with none, onFieldChange is never needed.
        super(component, root, 0);
        rootLayout = (LinearLayout) b[0];
        agreementCheckBox = (CheckBox) b[1];
        wxLoginButton = (Button) b[2];
        quickLoginButton = (Button) b[3];
        // reportButton is a TextView rather than a Button, so the layout's element must be a
        // TextView or a subclass of it.
        reportButton = (TextView) b[4];
        setRootTag(root);
        // invalidateAll only calls requestRebind, and executeBindings does nothing, so the rebind
        // changes no view.
        invalidateAll();
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with a null root the XML root's layout
        // params are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.mpk, root, attachToRoot);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached; the caller adds getRoot() to its own container.
        return DataBindingUtil.inflate(inflater, R.layout.mpk, null, false);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}
