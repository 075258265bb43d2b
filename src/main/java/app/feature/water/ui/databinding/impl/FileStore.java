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

/** In the shape of a data-binding generated class, for layout/file_store.xml (its module mapper names it; no view is bound). */
public class FileStore extends UnboundBinding {
    public FileStore(DataBindingComponent component, View root) {
        super(component, root);
    }

    @NonNull
    public static FileStore inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.file_store, root, attachToRoot, null);
    }
}
