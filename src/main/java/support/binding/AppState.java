package support.binding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.List;

/**
 * The base some module mappers name: a data-binding mapper whose lookups go by other names
 * ({@link #getDataBinderFromView}, {@link #getDataBinderFromViews}, {@link #getDataBinderMappers}); it declares no BR names.
 */
public abstract class AppState extends DataBinderMapper {
    public abstract ViewDataBinding getDataBinderFromView(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinderFromViews(DataBindingComponent component, View[] views, int layoutId);

    public abstract List<DataBinderMapper> getDataBinderMappers();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return getDataBinderFromView(component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinderFromViews(component, views, layoutId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return getDataBinderMappers();
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
