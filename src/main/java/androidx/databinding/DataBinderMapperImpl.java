package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`; the data-binding
 * compiler writes this class in an app build, so the app supplies it here: the app module's mapper, which
 * collects the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.kandroidzpz.ppctsfun.DataBinderMapperImpl());
    }
}
