/*
 * Data binding for a layout whose root is a ConstraintLayout containing one image view that has an
 * id. The public constructor maps the view tree once into a two-slot array. The private
 * constructor takes the root and image from that array, tags the view with this binding and marks
 * all bindings dirty. It has no variables or observed fields, so rebinding only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

public class ConstraintImageBinding extends AbstractImageBinding {

    /**
     * Maps view id R.id.zlg to slot 1, so mapBindings places the image at index 1 of the array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A non-zero value means bindings are pending. invalidateAll sets it to 2 and executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.zlg, 1);
    }

    public ConstraintImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
            view, 2, null, sViewsWithIds));
    }

    // Takes the views mapped once by mapBindings: index 0 is the root, index 1 the image.
    private ConstraintImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Tagging the view with this binding lets later lookups on the same view return this
        // instance instead of inflating a new binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and reports every variable id as handled.
        return true;
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under the instance lock, so hasPendingBindings on another thread
        // reads a consistent value.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The dirty flag is set before the rebind request, so the scheduled pass sees pending
        // work.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }
}
