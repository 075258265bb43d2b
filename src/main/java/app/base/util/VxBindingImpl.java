package app.base.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import cn.kandroidzpz.ppctsfun.R;
import support.binding.UnboundBinding;

/** In the shape of a data-binding generated class, for layout/vx.xml (its module mapper names it; no view is bound). */
public class VxBindingImpl extends UnboundBinding {
    public VxBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @NonNull
    public static VxBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.vx, root, attachToRoot, null);
    }
}
