/*
 * Base data binding for an image layout that passes the component, root view and field count to
 * ViewDataBinding; the image argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {

    public AbstractImageBinding(Object bindingComponent, View view, int localFieldCount,
        ImageView img) {
        super(bindingComponent, view, localFieldCount);
    }
}
