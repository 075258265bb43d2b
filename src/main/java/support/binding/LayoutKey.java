package support.binding;

import androidx.databinding.DataBinderMapper;

/** The base the module mappers name: a data-binding mapper whose module declares no binding variables (no BR names). */
public abstract class LayoutKey extends DataBinderMapper {
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
