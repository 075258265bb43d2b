package app.feature.water.ui.databinding.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import cn.kandroidzpz.ppctsfun.R;
import support.binding.UnboundBinding;

/** In the shape of a data-binding generated class, for layout/ad_status_checker.xml (its module mapper names it; no view is bound). */
public class AdStatusChecker extends UnboundBinding {
    public AdStatusChecker(DataBindingComponent component, View root) {
        super(component, root);
    }

    @NonNull
    public static AdStatusChecker inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_status_checker, root, attachToRoot, null);
    }
}
