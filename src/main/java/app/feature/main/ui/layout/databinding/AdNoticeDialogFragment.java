package app.feature.main.ui.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import cn.kandroidzpz.ppctsfun.R;
import support.binding.UnboundBinding;

/** In the shape of a data-binding generated class, for layout/al8.xml (its module mapper names it; no view is bound). */
public class AdNoticeDialogFragment extends UnboundBinding {
    public AdNoticeDialogFragment(DataBindingComponent component, View root) {
        super(component, root);
    }

    @NonNull
    public static AdNoticeDialogFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.al8, root, attachToRoot, null);
    }
}
