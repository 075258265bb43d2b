package app.ui.proxy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import cn.kandroidzpz.ppctsfun.R;
import support.binding.UnboundBinding;

/** In the shape of a data-binding generated class, for layout/m0r.xml (its module mapper names it; no view is bound). */
public class M0rBinding extends UnboundBinding {
    public M0rBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @NonNull
    public static M0rBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.m0r, root, attachToRoot, null);
    }
}
