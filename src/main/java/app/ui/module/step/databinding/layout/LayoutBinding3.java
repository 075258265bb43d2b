package app.ui.module.step.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import cn.kandroidzpz.ppctsfun.R;
import support.binding.UnboundBinding;

/** In the shape of a data-binding generated class, for layout/tvs.xml (its module mapper names it; no view is bound). */
public class LayoutBinding3 extends UnboundBinding {
    public LayoutBinding3(DataBindingComponent component, View root) {
        super(component, root);
    }

    @NonNull
    public static LayoutBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.tvs, root, attachToRoot, null);
    }
}
