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

/** In the shape of a data-binding generated class, for layout/app_state.xml (its module mapper names it; no view is bound). */
public class AppState extends UnboundBinding {
    public AppState(DataBindingComponent component, View root) {
        super(component, root);
    }

    @NonNull
    public static AppState inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.app_state, root, attachToRoot, null);
    }
}
