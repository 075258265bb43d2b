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

/** In the shape of a data-binding generated class, for layout/p92.xml (its module mapper names it; no view is bound). */
public class FileStore extends UnboundBinding {
    public FileStore(DataBindingComponent component, View root) {
        super(component, root);
    }

    @NonNull
    public static FileStore inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.p92, root, attachToRoot, null);
    }
}
