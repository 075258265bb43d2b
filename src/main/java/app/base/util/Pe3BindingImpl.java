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

/** In the shape of a data-binding generated class, for layout/pe3.xml (its module mapper names it; no view is bound). */
public class Pe3BindingImpl extends UnboundBinding {
    public Pe3BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @NonNull
    public static Pe3BindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pe3, root, attachToRoot, null);
    }
}
