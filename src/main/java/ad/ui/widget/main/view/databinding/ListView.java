package ad.ui.widget.main.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import cn.kandroidzpz.ppctsfun.R;
import support.binding.UnboundBinding;

/** In the shape of a data-binding generated class, for layout/uus.xml (its module mapper names it; no view is bound). */
public class ListView extends UnboundBinding {
    public ListView(DataBindingComponent component, View root) {
        super(component, root);
    }

    @NonNull
    public static ListView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.uus, root, attachToRoot, null);
    }
}
